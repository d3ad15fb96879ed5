package app.util;

/**
 * Plain precondition checks.
 */
public final class Checks {

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    private Checks() {
    }
}
