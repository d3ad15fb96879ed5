// Stand-in for ZXingLite's CameraScan (its served build names nothing the code uses): a camera scan and the callback told of each decoded result; the camera is a device, so nothing here opens one.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan {

    public interface OnScanResultCallback {
        /** Returns true when the result was taken care of here, so scanning goes on. */
        boolean onScanResultCallback(Result result);

        /** Told when an analysed frame gives no result; does nothing unless overridden. */
        default void onScanResultFailure() {
        }
    }
}
