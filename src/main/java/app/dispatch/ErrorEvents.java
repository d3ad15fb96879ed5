package app.dispatch;

/**
 * Delivery of an error to whoever listens for it.
 */
public final class ErrorEvents {
    private ErrorEvents() {
    }

    public interface Listener {
        void onError(Exception error);
    }
}
