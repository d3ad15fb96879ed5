/*
 * Handles a click on the verify screen once checkInput passes. While smsRequired is still set, it
 * builds and signs a quick-order request by hand from the pay parameters and the form's card and
 * identity fields, then sends it with PayNetwork. Otherwise it asks PayApi to confirm the quick
 * payment. Both paths report to a SmsCodeSentCallback, which starts the resend countdown on
 * success.
 */
package app.quickpay.listener;

import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;
import com.fuiou.pay.sdk.FUPayParamModel;

import app.network2.RequestParams;
import quick.PayFormState;
import pay.api.PayApi;
import pay.api.PayNetwork;
import pay.api.QuickOrderCallback;
import device.DeviceInfo;

public class VerifyClickListener implements View.OnClickListener {

    public final VerifyInfoActivity activity;

    public VerifyClickListener(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.checkInput(false, true)) {
            SmsCodeSentCallback callback = new SmsCodeSentCallback(activity);
            if (activity.smsRequired) {
                PayApi payApi = PayApi.getInstance();
                PayFormState formState = activity.formState;
                FUPayParamModel payParam = formState.payModel;
                // With no pay parameters, nothing is sent and the callback is never called, so the
                // screen gets no reply.
                if (payParam != null) {
                    RequestParams params = new RequestParams();
                    params.put("mchnt_cd", payParam.mchntCd);
                    params.put("order_date", payParam.orderDate);
                    params.put("order_id", payParam.orderId);
                    params.put("card_no", formState.cardNo);
                    params.put("mobile_no", formState.mobile);
                    params.put("user_name", formState.userName);
                    params.put("cert_type", "0");
                    params.put("cert_no", formState.certNo);
                    params.put("credit_cvndate", DeviceInfo.getCreditCvnDate());
                    params.put("ver", "1.0.0");
                    // sign is called once every field is in place and is given mchntCd and
                    // orderId.
                    params.sign(payParam.mchntCd, payParam.orderId);
                    PayNetwork.sendRequest(DeviceInfo.getBaseUrl(), 4, params, new QuickOrderCallback(payApi, callback));
                }
            } else {
                PayApi.getInstance().confirmQuickPay(false, true, activity.formState, callback);
            }
        }
    }
}
