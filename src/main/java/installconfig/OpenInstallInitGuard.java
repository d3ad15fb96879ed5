package installconfig;

/**
 * Set once the install-attribution SDK has been started, so it starts at most once.
 */
public final class OpenInstallInitGuard {
    public static boolean initialized = false;

    private OpenInstallInitGuard() {
    }
}
