/*
 * Handles a BIN query reply for GetSmsActivity by setting the visibility of the view activity.i.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.lib.bank.activity.GetSmsActivity;

import app.network2.ApiResponse;
import util.BankCardUtils;
import pay.api.ResultCallback;

public class GetSmsBinCallback implements ResultCallback<AllQuickBinRes> {
    public final GetSmsActivity activity;

    public GetSmsBinCallback(GetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(ApiResponse<AllQuickBinRes> response) {
        // The view is hidden first, so a failed reply, null data or a credit card all leave it
        // gone. It becomes visible only for a non-credit card whose formatted ins_cd equals
        // 080308.
        activity.i.setVisibility(View.GONE);
        if(response.success) {
            AllQuickBinRes bin = response.data;
            if(bin != null) {
                if(!bin.isCreditCard()) {
                    if("080308".equals(BankCardUtils.formatInsCd(bin.ins_cd))) {
                        activity.i.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
