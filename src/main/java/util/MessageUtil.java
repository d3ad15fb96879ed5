package util;

/**
 * Builds the mapper's error messages.
 */
public final class MessageUtil {
    private MessageUtil() {
    }

    /**
     * Returns the text followed by the value's string form ("null" for null).
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
