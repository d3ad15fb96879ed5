/*
 * Stores key-value pairs in a LinkedHashMap and joins them into one string. put returns this, so
 * calls can be chained, and a null value deletes the key instead of storing it.
 */
package mscparams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A speech session's parameters, kept in the order they were set and written as
 * "key=value,key=value".
 */
public class MscParams {
    private final Map<String, String> values = new LinkedHashMap<>();

    /**
     * Putting a key that is already present replaces its value but keeps its first position,
     * because LinkedHashMap order is insertion order.
     */
    public MscParams put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) {
            // A comma goes before every entry except the first. For example,
            // put("a","1").put("b","2") gives "a=1,b=2", and an empty map gives "".
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
