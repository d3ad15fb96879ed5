/*
 * Opens a bank payment URL in an external app. The constructor copies the URL and activity from
 * the params holder and puts the activity and listener into the bridge singleton's params under
 * "activity" and "listener". openPayUrl builds an ACTION_VIEW intent, starts it when some
 * installed activity resolves it, and otherwise closes the dialog and reports a "-1" error through
 * the bridge.
 */
package app.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import app.bridge.BridgeHelper;

import app.listener.ResultListener;

public class BankAppPayAction extends PayAction {

    public BankAppPayAction(BankAppPayParams params) {
        this.payUrl = params.payUrl;
        this.activity = params.activity;
        BridgeHelper.SingletonHolder.instance.params.put("activity", params.activity);
        BridgeHelper.SingletonHolder.instance.params.put("listener", params.listener);
    }

    @Override
    public void openPayUrl(String payurl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payurl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // An empty list means no installed app handles the URL, so the user is asked to
            // confirm the bank app is installed.
            List<ResolveInfo> resolveInfoList = this.activity.getPackageManager().queryIntentActivities(intent, 0);
            resolveInfoList.isEmpty();
            if (!resolveInfoList.isEmpty()) {
                // The dialog is dismissed before leaving for the bank app, since no later result
                // in this class would close it.
                dismissDialog();
                this.activity.startActivity(intent);
                return;
            }

            dismissDialog();
            BridgeHelper.SingletonHolder.instance.notifyResult(BridgeHelper.SingletonHolder.instance.buildErrorMap("-1", "请确认是否安装了示例手机银行APP。"));
        } catch (Exception e) {
            e.getMessage();
            dismissDialog();
            BridgeHelper.SingletonHolder.instance.notifyResult(BridgeHelper.SingletonHolder.instance.buildErrorMap("-1", "支付失败，请重试。"));
        }
    }

    public static class BankAppPayParams {
        public Activity activity;
        public String payUrl;
        public ResultListener listener = null;
    }
}
