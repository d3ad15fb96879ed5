/*
 * Runnable whose run calls dismissDialog on the BridgeHelper it was built with.
 */
package app.bridge;

/**
 * @Description: 取消对话框的任务
 **/
public class DismissDialogTask implements Runnable {

    public final BridgeHelper bridge;

    public DismissDialogTask(BridgeHelper bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.dismissDialog();
    }
}
