/*
 * Checks the pay-mode list reply for PayBankActivity and passes a usable one, as the whole
 * response, to PayBankActivity.c. Every failure goes to activity.q, when set, as
 * payResultCallBack(false, message, "3"). The message is an unknown-error text for a null or empty
 * paymode_list, a decryption-error text for any exception, and the server message for a failed
 * reply.
 */
package app.bank.listener;

import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.lib.bank.activity.PayBankActivity;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.utils.LogUtils;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class PayBankResultCallback implements ResultCallback<AllOrderRes> {
    public final PayBankActivity activity;

    public PayBankResultCallback(PayBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(ApiResponse<AllOrderRes> status) {
        if (status.success) {
            try {
                LogUtils.i("status.obj:" + String.valueOf(status.data));
                AllOrderRes res = status.data;
                if (res == null || res.paymode_list == null || res.paymode_list.isEmpty()) {
                    FUPayCallBack callBack = activity.q;
                    // When activity.q is null, each failure is dropped silently, with no toast.
                    if (callBack != null) {
                        callBack.payResultCallBack(false, "未知错误", "3");
                    }
                    return;
                }
                // Exceptions thrown inside PayBankActivity.c also land in the catch below and are
                // reported as the decryption-error result.
                PayBankActivity.c(activity, status);
            } catch (Exception e) {
                e.printStackTrace();
                FUPayCallBack callBack = activity.q;
                if (callBack != null) {
                    callBack.payResultCallBack(false, "解密异常", "3");
                }
            }
        } else {
            FUPayCallBack callBack = activity.q;
            if (callBack != null) {
                callBack.payResultCallBack(false, status.message, "3");
            }
        }
    }
}
