/*
 * Receives WeChat payment and mini-program responses through the application's shared wxApi and
 * reports payment outcomes over EventBus. Two static flags are shared with the code that starts a
 * payment. payInProgress must be set true before the payment is sent, or the response is dropped.
 * pendingPayRedirect asks for PayActivity to be opened on failure too; on success it is always
 * opened.
 */
package com.evsaro.android.dd.expansion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fuiou.pay.utils.LogUtils;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.event.PayResultEvent;
import com.evsaro.android.dd.expansion.module.pay.PayActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Cleared as soon as a pay response arrives, so any later response before the next payment is
     * ignored.
     */
    public static boolean payInProgress = false;//执行支付中
    public static boolean pendingPayRedirect = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.instance2.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.instance2.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
       finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("prince","pay base resp type :"+resp.getType());

        // Checked before the type, so while no payment is pending even a mini-program response is
        // dropped.
        if(!payInProgress){
           finish();
            return;
        }
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            payInProgress = false;

            if (resp.errCode == 0) {//支付成功
                // The second argument is 1 here and 0 in the branch below, which covers every
                // non-zero errCode, cancel included.
                EventBus.getDefault().post(new PayResultEvent(1,1));
                Intent i = new Intent(this, PayActivity.class);
                i.putExtra("order_id","");
                startActivity(i);

            }else{
                EventBus.getDefault().post(new PayResultEvent(1,0));
                //支付失败
                if(pendingPayRedirect){
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("order_id","");
                    startActivity(intent);
                    // Reset after one use, so each setting of the flag causes at most one redirect
                    // on failure.
                    pendingPayRedirect = false;
                }
            }
        }else if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            LogUtils.i("小程序=="+((WXLaunchMiniProgram.Resp)resp).extMsg);
        }else{
            // Other response types return without finish, leaving this activity open.
            return;
        }
        finish();
    }
}
