/*
 * Shared helper for a bridge layer. Its params map supplies the "activity" and "listener" that
 * notifyResult uses to post a result map onto the UI thread. It holds one LoadingDialog reference,
 * which showDialog replaces and dismissDialog closes. The other methods build error maps or JSON,
 * read URL parameters, judge result JSON and convert dp to px, and SingletonHolder.instance is a
 * shared instance.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.listener.ResultListener;
import app.widget.LoadingDialog;

/**
* @Description: 参数传递，结果返回等
**/
public class BridgeHelper {

    public LoadingDialog dialog;
    /**
     * A value of the wrong type under either key is caught and treated as missing, so the result
     * is dropped.
     */
    public Map<String, Object> params;

    public BridgeHelper() {
        this.params = new HashMap<String, Object>();
    }

    public static class SingletonHolder {
        public static final BridgeHelper instance = new BridgeHelper();
    }

    /**
     * 取消等待对话框
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {

            // Dismissal is skipped while the owning activity is null or finishing.
            Activity activity = dialog.activity;
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 把运行结果回调给 params 中的 listener
     */
    public void notifyResult(final Map<String, String> result) {
        Activity activity = getActivity();
        ResultListener callback = null;
        try {
            callback = (ResultListener) params.get("listener");
        } catch (Exception e) {
            e.getMessage();
        }
        if (activity == null || callback == null) {
            return;
        }
        final ResultListener finalCallback = callback;
        // 回到主线程中调用回调
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                finalCallback.onCallBackResult(result);
            }
        });
    }

    /**
     * 显示等待对话框
     */
    public void showDialog(Activity activity) {
        // 释放一个之前的对话框
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
        } else {
            // The old dialog is always replaced, so the new one belongs to the activity passed in
            // this call.
            dismissDialog();
            dialog = new LoadingDialog(activity);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * buildErrorJson uses the keys ERRCODE and ERRMSG instead of these.
     */
    public Map<String, String> buildErrorMap(String errorCode, String errorMsg) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("SUCCESS", "N");
        map.put("ERRORCODE", errorCode);
        map.put("ERRORMSG", errorMsg);
        return map;
    }

    public Activity getActivity() {
        Activity activity = null;
        try {
            activity = (Activity) params.get("activity");
        } catch (Exception e) {
            e.getMessage();
        }
        return activity;
    }

    /**
     * For example, 3 dp at density 1.5 is 4.5 px, truncated to 4.
     */
    public int dpToPx(int dp, DisplayMetrics displayMetrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * 取出 url 中 key 之后到下一个 & 之前的值，找不到时返回空串
     */
    public String extractParam(String url, String key) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The value starts right after key and ends at the next &; with key "id=", "a?id=5&b=2"
        // gives "5". The first match anywhere in url counts.
        int start = url.indexOf(key);
        if (-1 == start) {
            return "";
        }
        int end = url.indexOf("&", start);
        String value;
        if (-1 == end) {
            value = url.substring(start + key.length());
        } else {
            value = url.substring(start + key.length(), end);
        }
        return !TextUtils.isEmpty(value) ? value : "";
    }

    /**
     * 判断返回的结果是否成功
     */
    public boolean isSuccess(JSONObject resultJSON) {
        // SUCCESS must be "true" or "Y" in any case, and ERRCODE and ERRORCODE must each be
        // absent, empty or "000000". A missing SUCCESS key or null input throws and yields false,
        // as does {"SUCCESS":"Y","ERRCODE":"1"}.
        try {
            String success = resultJSON.getString("SUCCESS");
            if ( ("true".equalsIgnoreCase(success) || "Y".equalsIgnoreCase(success)) &&
                    (!resultJSON.has("ERRCODE") || TextUtils.isEmpty(resultJSON.getString("ERRCODE")) || "000000".equals(resultJSON.getString("ERRCODE"))) &&
                    (!resultJSON.has("ERRORCODE") || TextUtils.isEmpty(resultJSON.getString("ERRORCODE")) || "000000".equals(resultJSON.getString("ERRORCODE")))) {
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    public String buildErrorJson(String errorCode, String errorMsg) {
        // An empty string is returned if building the JSON throws.
        String result = "";
        try {
            JSONObject resultJSON = new JSONObject();
            resultJSON.put("SUCCESS", "N");
            resultJSON.put("ERRCODE", errorCode);
            resultJSON.put("ERRMSG", errorMsg);
            result = resultJSON.toString();
        } catch (Exception e) {
        }
        return result;
    }

}
