package app.init.task;

/**
 * Where the install-attribution SDK's start stands: not asked, asked, ready, or finished.
 */
public enum InitState {
    IDLE, PENDING, READY, DONE
}
