/*
 * Behaves exactly like OrderResultCallback. It shows a progress dialog while loading, dismisses it
 * on the response, and on success decodes errorDetail into AllOrderRes (or sets null for an empty
 * body). It then forwards the response to the optional ResultCallback.
 */
package pay.api;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.utils.ActivityManager;
import com.fuiou.pay.utils.LogUtils;

import app.network2.ApiResponse;
import request.RequestTask;

public class OrderResultDialogCallback extends RequestTask {

    public final PayApi api;
    public final ResultCallback callback;

    public OrderResultDialogCallback(PayApi api, ResultCallback callback) {
        super(1);
        this.api = api;
        this.callback = callback;

    }

    @Override
    public void onLoad() {
        LogUtils.d("HttpCallback load...");
        ActivityManager.getInstance().showDialog();
    }

    @Override
    public void onResponse(ApiResponse response) {
        ActivityManager.getInstance().dismissDialog();
        // On failure, data is not touched and keeps whatever the network layer put there.
        if (response.success) {
            response.data = !TextUtils.isEmpty(response.errorDetail) ? (AllOrderRes) PayApi.decodeJson(api, response.errorDetail, AllOrderRes.class) : null;
        }
        if (callback != null) {
            callback.callBack(response);
        }
    }
}
