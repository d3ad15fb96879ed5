/*
 * Handles the reply to a quick payment. Success reports the result through the SDK's shared
 * callback. On failure, three listed response codes keep the user on the verify screen with the
 * message shown. A failure with no message triggers a query of the network result, and any other
 * failure is reported as failed with the server's message.
 */
package app.quickpay.listener;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.FUPayResultUtil;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class PayResultCallback implements ResultCallback<AllPayRes> {

    public final VerifyInfoActivity activity;

    public PayResultCallback(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(ApiResponse<AllPayRes> response) {
        if (response.success) {
            FUPayResultUtil.success(activity, FUPayManager.getInstance().getFUPayCallBack());
        } else {
            AllPayRes errorResult = response.data;
            // The reply body may be null on failure, so it is checked before its code is read.
            if (errorResult != null && ("8110".equals(errorResult.resp_code) || "8143".equals(errorResult.resp_code) || "8010".equals(errorResult.resp_code))) {
                activity.showError(response.message);
            } else if (TextUtils.isEmpty(response.message)) {
                FUPayResultUtil.queryNetResult(activity, FUPayManager.getInstance().getFUPayCallBack());
            } else {
                FUPayResultUtil.fail(activity, FUPayManager.getInstance().getFUPayCallBack(), response.message, "3");
            }
        }
    }
}
