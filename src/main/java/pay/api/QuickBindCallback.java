/*
 * Callback for the AllQuickBindRes request, with no dialog. On success, data becomes the decoded
 * result, or null when errorDetail is empty. The response is then forwarded to the ResultCallback
 * if one was supplied.
 */
package pay.api;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.utils.LogUtils;

import app.network2.ApiResponse;
import request.RequestTask;

public class QuickBindCallback extends RequestTask {

    public final PayApi api;
    public final ResultCallback callback;

    public QuickBindCallback(PayApi api, ResultCallback callback) {
        super(1);
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onLoad() {
        LogUtils.d("HttpCallback load...");
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.success) {
            response.data = !TextUtils.isEmpty(response.errorDetail) ? (AllQuickBindRes) PayApi.decodeJson(api, response.errorDetail, AllQuickBindRes.class) : null;
        }
        if (callback != null) {
            callback.callBack(response);
        }
    }
}
