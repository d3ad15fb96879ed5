/*
 * Collects request body fields in a map through chainable put calls, next to a shared JSON media
 * type.
 */
package app.network;

import android.text.TextUtils;

import com.google.gson.JsonArray;

import app.util2.JsonConvertKt;

import java.util.HashMap;

import okhttp3.MediaType;

import org.json.JSONArray;

public class RequestParams {

   public HashMap<String, Object> params;

   public static final MediaType JSON_MEDIA_TYPE;

   static {
      JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
      MediaType.parse("multipart/form-data");
   }

   public RequestParams() {
      super();
      params = new HashMap<>();
   }

   public RequestParams putJsonArray(final String key , final JSONArray jsonArray){
      // Converts the org.json array to a Gson JsonArray; the key is stored without any check.
      JsonArray jsonArray1 = JsonConvertKt.toJsonArray(jsonArray);
      params.put(key,jsonArray1) ;
      return this;
   }

   public RequestParams putString(final String key , final String value){
      // A null or empty key or value is dropped silently, which leaves any earlier value for that
      // key in place.
      if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
         params.put(key,value) ;
      }
      return this;
   }
}
