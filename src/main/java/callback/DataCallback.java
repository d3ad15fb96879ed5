package callback;

/**
 * Marks a handler that takes data results; the shared handler implements it.
 */
public interface DataCallback {
}
