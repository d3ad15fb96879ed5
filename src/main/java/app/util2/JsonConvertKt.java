/*
 * Converts org.json trees into Gson trees: toJsonArray and toJsonObject walk their input and call
 * each other for nested arrays and objects, so a whole nested structure is copied in one call.
 * suppressException is a standalone helper for attaching a suppressed exception to another.
 */
package app.util2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvertKt {

	/**
	 * Adds the specified [exception] to the list of suppressed exceptions of this exception.
	 */
	public static final void suppressException(Throwable throwable, Throwable exception) {
		// Both parameters are checked first, so a null argument throws before anything is added.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
		// Skipped when both arguments are the same instance, because Throwable.addSuppressed
		// rejects self-suppression with IllegalArgumentException.
		if (throwable != exception) {
			kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
		}
	}

	public static JsonArray toJsonArray(JSONArray jsonArray) {
		// 创建一个新的JsonArray
		JsonArray gsonArray = new JsonArray();

		// A null input yields an empty Gson array rather than null, so callers can iterate the
		// result directly.
		if (jsonArray == null) {
			return gsonArray;
		}

		// 遍历JSONArray中的每个元素
		for (int i = 0; i < jsonArray.length(); i++) {
			// Each value is matched by its runtime type; Java null values fall through every
			// branch and are dropped, so the output can be shorter than the input, e.g. three
			// elements with a null in the middle give two.
			Object value = jsonArray.opt(i);

			// 如果是JSONObject或JSONArray，递归转换
			if (value instanceof JSONArray) {
				gsonArray.add(toJsonArray((JSONArray) value));
			} else if (value instanceof JSONObject) {
				gsonArray.add(toJsonObject((JSONObject) value));
			} else if (value instanceof JsonElement) {
				gsonArray.add((JsonElement) value);
			} else if (value instanceof Number) {
				gsonArray.add((Number) value);
			} else if (value instanceof Boolean) {
				gsonArray.add((Boolean) value);
			} else if (value instanceof Character) {
				gsonArray.add((Character) value);
			} else if (value != null) {
				// 如果不是null，把其它类型转换成字符串
				gsonArray.add(String.valueOf(value));
			}
		}

		return gsonArray;
	}

	public static JsonObject toJsonObject(JSONObject jsonObject) {
		// 创建一个新的JsonObject
		JsonObject gsonObject = new JsonObject();

		if (jsonObject == null) {
			return gsonObject;
		}

		// 遍历JSONObject中的每个键
		Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			String key = keys.next();

			// As in toJsonArray, a Java null value adds nothing, so that key is absent from the
			// result instead of holding a JSON null.
			Object objVal = jsonObject.opt(key);

			// 如果是JSONObject或JSONArray，递归转换
			if (objVal instanceof JSONArray) {
				gsonObject.add(key, toJsonArray((JSONArray) objVal));
			} else if (objVal instanceof JSONObject) {
				gsonObject.add(key, toJsonObject((JSONObject) objVal));
			} else if (objVal instanceof JsonElement) {
				gsonObject.add(key, (JsonElement) objVal);
			} else if (objVal instanceof Number) {
				gsonObject.addProperty(key, (Number) objVal);
			} else if (objVal instanceof Boolean) {
				gsonObject.addProperty(key, (Boolean) objVal);
			} else if (objVal instanceof Character) {
				gsonObject.addProperty(key, (Character) objVal);
			} else if (objVal != null) {
				// 如果不是null，把其它类型转换成字符串
				gsonObject.addProperty(key, String.valueOf(objVal));
			}
		}

		return gsonObject;
	}
}
