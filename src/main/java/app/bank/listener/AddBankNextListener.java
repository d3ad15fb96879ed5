/*
 * Click handler for the add-bank page. Once the activity's static c check passes with false and
 * true and fast double taps are filtered, it sends the quick-order SMS request built from
 * activity.q. On a successful response with a non-empty page_url, it opens QuickPayWebActivity
 * with that URL and the epccGwMsg from page_map, or an empty string when that is absent. On
 * failure it passes the response message to activity.b.
 */
package app.bank.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.http.model.AllQuickOrderRes;
import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.lib.quickpay.activity.QuickPayWebActivity;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.LogUtils;

import app.network2.ApiResponse;
import pay.api.PayApi;
import pay.api.ResultCallback;

/**
 * AddBankActivity 页面的点击事件，下单成功后打开快捷支付页面
 */
public class AddBankNextListener implements View.OnClickListener {
    public final AddBankActivity activity;

    public AddBankNextListener(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AddBankActivity.c(activity, false, true)) {
            return;
        }
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        PayApi.getInstance().sendQuickOrderSms(activity.q, new ResultCallback<AllQuickOrderRes>() {
            @Override
            public void callBack(ApiResponse<AllQuickOrderRes> response) {
                if (response.success) {
                    // A success with null data or an empty page_url opens nothing and shows no
                    // message.
                    AllQuickOrderRes result = response.data;
                    if (result != null && !TextUtils.isEmpty(result.page_url)) {
                        String payUrl = result.page_url;
                        String epccGwMsg = "";
                        if (result.page_map != null && !TextUtils.isEmpty(result.page_map.epccGwMsg)) {
                            epccGwMsg = result.page_map.epccGwMsg;
                        }
                        LogUtils.d("url:" + payUrl);
                        Intent intent = new Intent(activity, QuickPayWebActivity.class);
                        intent.putExtra("url", payUrl);
                        intent.putExtra("epccGwMsg", epccGwMsg);
                        activity.startActivity(intent);
                    }
                } else {
                    activity.b(response.message);
                }
            }
        });
    }
}
