/*
 * Stores key-value pairs in the default MMKV instance behind a lazily created singleton;
 * getInstance both creates the wrapper and assigns the shared static mmkv, so it must run before
 * any read or write.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import app.store.KeyValueStore;

/**
 * mmkv封装工具类
 */
public class MmkvStore implements KeyValueStore {
	public static MmkvStore instance = null;
	public static MMKV mmkv = null;

	public MmkvStore(int type) {
	}

	public static MmkvStore getInstance() {
		if (instance == null) {
			synchronized (MmkvStore.class) {
				if (instance == null) {
					instance = new MmkvStore(0);
				}
			}
		}
		if (mmkv == null) {
			mmkv = MMKV.defaultMMKV();
		}
		return instance;
	}

	/**
	 * A missing key reads as false here and as an empty string in getString.
	 */
	public Boolean getBoolean(String key) {
		return mmkv.decodeBool(key, false);
	}

	public String getString(String key) {
		return mmkv.decodeString(key, "");
	}

	public void put(String key, Object value) {
		if (value instanceof String) {
			mmkv.encode(key, (String) value);
		} else if (value instanceof Integer) {
			mmkv.encode(key, (int) value);
		} else if (value instanceof Boolean) {
			mmkv.encode(key, (boolean) value);
		} else if (value instanceof Float) {
			mmkv.encode(key, (float) value);
		} else if (value instanceof Long) {
			mmkv.encode(key, (long) value);
		} else if (value instanceof Double) {
			mmkv.encode(key, (double) value);
		} else if (value instanceof byte[]) {
			mmkv.encode(key, (byte[]) value);
		} else {
			// Any other type, such as a Short, is stored as its toString text, so Short 5 becomes
			// "5"; a null value throws NullPointerException here.
			mmkv.encode(key, value.toString());
		}
	}

}
