/*
 * Receives callbacks from the WeChat SDK, turns them into EventBus events, then finishes itself.
 * onCreate and onNewIntent both hand the current intent to the application's shared wxApi, which
 * calls back onResp on this activity. Auth results become login or withdraw-binding events, and
 * share results become a share event.
 */
package com.evsaro.android.dd.expansion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.event.ShareSuccessEvent;
import com.evsaro.android.dd.expansion.event.WxBindWithdrawEvent;
import com.evsaro.common.event.WxLoginEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If handling the launching intent throws, the exception is only printed; onResp is where
        // this activity finishes, so it stays open when no callback arrives.
        try {
            Intent intent = getIntent();

            BaseApplication.instance2.wxApi.handleIntent(intent, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent delivered to this reused instance.
        setIntent(intent);
        BaseApplication.instance2.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful authorization posts the code. A cancelled or denied one posts nothing.
        // The withdraw pages ask with state "wechatwithdraw..." to bind the withdrawal WeChat;
        // any other request is a login.
        if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) resp).code;
                String state = ((SendAuth.Resp) resp).state;
                if (state != null && state.startsWith("wechatwithdraw")) {
                    EventBus.getDefault().post(new WxBindWithdrawEvent(code));
                } else {
                    EventBus.getDefault().post(new WxLoginEvent(code));
                }
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) { //分享返回结果
            // result only feeds the log line; the share event below is posted for every outcome,
            // including cancel and failure, and any code other than 0, -2 or -4 logs null.
            String result = null;
            switch (resp.errCode) {
                case 0:
                    result = "分享成功";
                    break;
                case -2:
                    result = "用户取消";
                    break;
                case -4:
                    result = "分享失败";
                    break;
            }
            EventBus.getDefault().post(new ShareSuccessEvent());
            Log.d("WXEntryActivity","分享返回结果："+result);
        }
        // Reached for every response type, so the activity closes after each response, including
        // an unsuccessful auth.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
