/*
 * Collects request parameters in insertion order and drops null values, alongside separate header,
 * form and ordered maps and a JSON body. sign moves the map's own entries into the JSON body.
 * putEncryptedMessage encrypts the JSON body into message, keyed by the pay model's order token,
 * and adds mchnt_cd and order_id when they are non-empty. clear empties the map and the side maps
 * but keeps the JSON body.
 */
package app.network2;

import android.text.TextUtils;

import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.DesUtils;
import com.fuiou.pay.utils.LogUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams extends LinkedHashMap<String, Object> {

    public String requestName;
    public PayScope payScope;
    public HashMap<String, String> headers;
    public HashMap<String, String> orderedParams;
    public HashMap<String, String> formParams;
    public boolean sendEnabled = true;

    public JSONObject jsonBody;


    public RequestParams() {
        System.currentTimeMillis();
        this.headers = new HashMap<>();
        this.orderedParams = new LinkedHashMap<>();
        this.formParams = new HashMap<>();
        this.payScope = PayScope.ALL;
        this.jsonBody = new JSONObject();
    }

    @Override
    public Object put(String key, Object value) {
        // A null value is skipped and null is returned, so callers can pass optional values
        // without checking them first.
        if (value == null) return null;
        return super.put(key, value);
    }

    /**
     * Returns this for chaining. If JSONObject rejects the value, for example a NaN double, the
     * exception is printed and the field is skipped.
     */
    public RequestParams putJsonField(String key, Object value) {
        try {
            jsonBody.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 以 order_token 为密钥将 JSON 内容 DES 加密后放入 message
     */
    public void putEncryptedMessage(String mchntCd, String orderId) {

        String jsonStr = "";
        try {
            jsonStr = jsonBody.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no pay model loaded, the token falls back to empty.
        String token = FUPayManager.getInstance().getPayModel() == null
                ? "" : FUPayManager.getInstance().getPayModel().order_token;
        LogUtils.i("contentJson length=" + jsonStr.length());
        // Only whether a token is present gets logged, not its value.
        LogUtils.i("order_token=" + (TextUtils.isEmpty(token) ? "" : "******"));
        if (!TextUtils.isEmpty(mchntCd)) put("mchnt_cd",mchntCd);
        if (!TextUtils.isEmpty(orderId)) put("order_id",orderId);
        // The result is stored through the overriding put, so a null from the encryption leaves
        // message unset.
        put("message", DesUtils.encryptDES(jsonStr, token));
    }

    /**
     * For params put one by one: moves them into the JSON content, then encrypts it into message as
     * putEncryptedMessage does, so only mchnt_cd, order_id and message are sent.
     */
    public void sign(String mchntCd, String orderId) {
        // Copies each entry into the JSON body, overwriting any key that was already set there
        // through putJsonField.
        for (Map.Entry<String, Object> entry : entrySet()) {
            putJsonField(entry.getKey(), entry.getValue());
        }
        // super.clear empties only this map, so headers, form and ordered params survive, which
        // the overriding clear would wipe.
        super.clear();
        putEncryptedMessage(mchntCd, orderId);
    }

    @Override
    public void clear() {
        super.clear();
        this.headers.clear();
        this.formParams.clear();
        this.orderedParams.clear();
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> map) {
        // Null or empty input returns early, because LinkedHashMap.putAll would throw on null.
        if (map == null || map.isEmpty()) {
            return;
        }
        super.putAll(map);
    }
}
