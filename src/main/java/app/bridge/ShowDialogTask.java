/*
 * Runnable whose run calls showDialog on the stored BridgeHelper with the stored activity,
 * replacing any dialog that helper already holds.
 */
package app.bridge;

import android.app.Activity;

/**
 * @Description: 显示等待对话框的任务
 **/
public class ShowDialogTask implements Runnable {

    public final BridgeHelper bridge;
    public final Activity activity;

    public ShowDialogTask(BridgeHelper bridge, Activity activity) {
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    public void run() {
        bridge.showDialog(activity);
    }

}
