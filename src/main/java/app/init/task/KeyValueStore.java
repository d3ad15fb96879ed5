package app.init.task;

import android.content.Context;
import android.text.TextUtils;

public abstract class KeyValueStore implements ValueStore {
    public Context context;
    public volatile String cachedValue = null;
    public volatile boolean cached = false;
    private volatile String cachedKey = null;

    public KeyValueStore(Context context) {
        this.context = context;
    }

    /**
     * Until a write has succeeded, every read goes to readValue; after that the last written value
     * is returned for its key without reading storage.
     */
    @Override
    public synchronized String getValue(String key) {
        if (!cached || !TextUtils.equals(key, cachedKey)) {
            return readValue(key);
        }
        return cachedValue;
    }

    @Override
    public synchronized void setValue(String key, String value) {
        if (value == null) return;
        // An equal value that is already cached for the same key is not written again, and a failed
        // write leaves cached false so the next call retries.
        if (!cached || !TextUtils.equals(key, cachedKey) || !value.equals(cachedValue)) {
            final boolean success = writeValue(key, value);
            if (success) {
                cached = true;
            } else {
                cached = false;
            }
            cachedValue = value;
            cachedKey = key;
        }
    }

    public abstract boolean writeValue(String key, String value);

    public abstract String readValue(String key);

}
