package app.init.task;

/**
 * A string value stored under a key.
 */
public interface ValueStore {

    /** The stored value, or null when there is none. */
    String getValue(String key);

    void setValue(String key, String value);
}
