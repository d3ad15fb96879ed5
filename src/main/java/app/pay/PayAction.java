/*
 * Base class for payment actions. Subclasses implement openPayUrl. dismissDialog posts a
 * DismissDialogTask onto the bridge activity's UI thread, skipping it when that activity is null
 * or finishing.
 */
package app.pay;

import android.app.Activity;

import app.bridge.BridgeHelper;
import app.bridge.DismissDialogTask;

public abstract class PayAction {

    public Activity activity;

    public String payUrl;

    public abstract void openPayUrl(String payurl);

    public void dismissDialog() {
        BridgeHelper bridge = BridgeHelper.SingletonHolder.instance;
        Activity activity = bridge.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new DismissDialogTask(bridge));
        }
    }

    /**
     * Closes the dialog before reporting the given code and message through the bridge.
     */
    public void showError(String code, String msg) {
        dismissDialog();
        BridgeHelper.SingletonHolder.instance.notifyResult(BridgeHelper.SingletonHolder.instance.buildErrorMap(code, msg));
    }
}
