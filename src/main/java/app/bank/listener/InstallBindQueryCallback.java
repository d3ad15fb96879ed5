/*
 * Handles the bind query reply for InstallAddBankActivity by copying a returned user_name and
 * cert_no into the text of the activity's B and C fields.
 */
package app.bank.listener;

import android.text.TextUtils;

import app.network2.ApiResponse;

import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;

import pay.api.ResultCallback;

public class InstallBindQueryCallback implements
        ResultCallback<AllQuickBindRes> {

    public final InstallAddBankActivity activity;

    @Override
    public void callBack(ApiResponse<AllQuickBindRes> response) {
        if (response.success) {
            final AllQuickBindRes res = response.data;
            if (res != null) {
                // Text is set only when the request succeeded, data is present and card_st equals
                // "1"; any other reply, failure included, leaves B and C unchanged and reports
                // nothing.
                if ("1".equals(res.card_st)) {
                    // 设置用户名
                    if (!TextUtils.isEmpty(res.user_name)) {
                        activity.B.setText(res.user_name);
                    }
                    // 设置身份证
                    if (!TextUtils.isEmpty(res.cert_no)) {
                        activity.C.setText(res.cert_no);
                    }
                }
            }
        }
    }

    public InstallBindQueryCallback(InstallAddBankActivity activity) {
        this.activity = activity;
    }
}
