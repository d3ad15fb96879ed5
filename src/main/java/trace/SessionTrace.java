package trace;

import android.util.Log;

/**
 * Marks a step of a speech session in the log, with the time it was reached.
 */
public final class SessionTrace {

    private SessionTrace() {
    }

    public static void mark(String step, String detail) {
        Log.d("SessionTrace", step + " at " + System.currentTimeMillis() + (detail != null ? ": " + detail : ""));
    }
}
