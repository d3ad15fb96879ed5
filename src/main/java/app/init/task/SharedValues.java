package app.init.task;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values the SDK's parts share, such as the message of a failed start ("FM_init_msg").
 */
public final class SharedValues {
    private static final ConcurrentHashMap<String, String> VALUES = new ConcurrentHashMap<>();

    private SharedValues() {
    }

    public static String get(String key) {
        return VALUES.get(key);
    }

    public static void put(String key, String value) {
        VALUES.put(key, value);
    }
}
