package app.init.task;

import android.content.Context;

/**
 * The context the install-attribution tasks run with.
 */
public class ContextHolder {
    public Context context;
}
