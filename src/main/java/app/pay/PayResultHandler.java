/*
 * Routes a payment request's response to its PayAction. Empty responses, request errors and parse
 * failures close the dialog and report "-1" with reference code SDKWL1. A response accepted by the
 * bridge opens the APPURL's CCBMB link when app payment is enabled. Otherwise, when H5 is enabled
 * and H5PAY is non-empty, it only closes the dialog. Every other branch ends in notifyResult with
 * an error map.
 */
package app.pay;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import app.bridge.BridgeHelper;
import app.bridge.RequestHelper;

public class PayResultHandler implements RequestHelper.ResultCallback {
    public final PayAction handler;

    public PayResultHandler(PayAction handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String str) {
        if (TextUtils.isEmpty(str)) {
            handler.dismissDialog();
            String str2 = "支付失败，请重试。参考码：SDKWL1";
            BridgeHelper.SingletonHolder.instance.notifyResult(BridgeHelper.SingletonHolder.instance.buildErrorMap("-1", str2));
        } else {
            PayAction action = handler;
            try {
                JSONObject response = new JSONObject(str);
                BridgeHelper bridge = BridgeHelper.SingletonHolder.instance;
                // When isSuccess rejects the response, the server's ERRCODE and ERRMSG are passed
                // through unchanged to showError.
                if (bridge.isSuccess(response)) {
                    JSONObject appUrl = response.getJSONObject("APPURL");
                    boolean appEnabled = appUrl.getBoolean("enable");
                    // Both flags are read before branching, so a response lacking H5URL throws
                    // into the catch below even when APPURL is enabled.
                    boolean h5Enabled = response.getJSONObject("H5URL").getBoolean("enable");
                    Map<String, String> result;
                    // App payment wins: with APPURL.enable=true and H5URL.enable=true, the CCBMB
                    // URL is used and H5 is ignored.
                    if (appEnabled) {
                        String payUrl = appUrl.getString("CCBMB");
                        if (!TextUtils.isEmpty(payUrl)) {
                            // No result is notified here; openPayUrl reports its own failures or
                            // leaves the bridge waiting for the bank app.
                            action.openPayUrl(payUrl);
                            return;
                        }
                        action.dismissDialog();
                        result = bridge.buildErrorMap("-1", "支付失败，请重试。");
                    } else if (!h5Enabled) {
                        action.dismissDialog();
                        result = bridge.buildErrorMap("-1", "暂不支持APP和H5支付方式。");
                    } else {
                        // getString throws when H5PAY is absent, which also lands in the outer
                        // catch and its SDKWL1 error.
                        if (!TextUtils.isEmpty(response.getString("H5PAY"))) {
                            // H5 payment: only the loading dialog is closed here
                            PayAction bankAction = (BankAppPayAction) action;
                            try {
                                bankAction.dismissDialog();
                                return;
                            } catch (Exception e) {
                                e.getMessage();
                                return;
                            }
                        }
                        action.dismissDialog();
                        result = bridge.buildErrorMap("-1", "支付失败，请重试。");
                    }
                    bridge.notifyResult(result);
                } else {
                    String errMsg = response.getString("ERRMSG");
                    action.showError(response.getString("ERRCODE"), errMsg);
                }
            } catch (Exception e) {
                e.getMessage();
                action.dismissDialog();
                BridgeHelper bridge = BridgeHelper.SingletonHolder.instance;
                bridge.notifyResult(bridge.buildErrorMap("-1", "支付失败，请重试。参考码：SDKWL1"));
            }
        }
    }

    @Override
    public void onError(Exception exc) {
        exc.getMessage();
        handler.dismissDialog();
        BridgeHelper.SingletonHolder.instance.notifyResult(BridgeHelper.SingletonHolder.instance.buildErrorMap("-1", "支付失败，请重试。参考码：SDKWL1"));
    }
}
