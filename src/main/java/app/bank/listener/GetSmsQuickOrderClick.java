/*
 * Sends the quick-order SMS request for activity.d through PayApi.sendQuickOrderSms. When the
 * reply carries a page_url, QuickPayWebActivity opens on that page. A new callback is built on
 * each click and captures the activity, and a failed reply passes the server message to
 * activity.b.
 */
package app.bank.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.http.model.AllQuickOrderRes;
import com.fuiou.pay.lib.bank.activity.GetSmsActivity;
import com.fuiou.pay.lib.quickpay.activity.QuickPayWebActivity;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.LogUtils;

import app.network2.ApiResponse;
import pay.api.PayApi;
import pay.api.ResultCallback;

public class GetSmsQuickOrderClick implements View.OnClickListener {
    public final GetSmsActivity activity;

    public GetSmsQuickOrderClick(GetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ResultCallback<AllQuickOrderRes> callback = new ResultCallback<AllQuickOrderRes>() {
            @Override
            public void callBack(ApiResponse<AllQuickOrderRes> status) {
                if (status.success) {
                    AllQuickOrderRes res = status.data;
                    // A successful reply with null data or an empty page_url does nothing at all:
                    // no page opens and no message is shown.
                    if (res != null && !TextUtils.isEmpty(res.page_url)) {
                        String url = res.page_url;
                        // Falls back to an empty string when page_map is null or its epccGwMsg is
                        // empty, so the extra is never null.
                        String epccMsg = res.page_map != null && !TextUtils.isEmpty(res.page_map.epccGwMsg) ?
                                res.page_map.epccGwMsg : "";
                        LogUtils.d("url:" + url);

                        Intent it = new Intent(activity, QuickPayWebActivity.class);
                        it.putExtra("url", url);
                        it.putExtra("epccGwMsg", epccMsg);
                        activity.startActivity(it);
                    }
                } else {
                    activity.b(status.message);
                }
            }
        };

        PayApi.getInstance().sendQuickOrderSms(activity.d, callback);
    }
}
