// Stand-in for ZXingLite's DefaultCameraScan (its served build names nothing the code uses): no camera; a result delivered to its result observer is handed to the scan callback, one at a time.
package com.king.zxing;

import com.google.zxing.Result;

import com.king.zxing.manager.BeepManager;

public class DefaultCameraScan extends CameraScan {

    /** Whether results are taken at all. */
    public boolean isAnalyze = true;
    /** Set while a result is being handled; later results are dropped until it is cleared. */
    public boolean isAnalyzeResult;
    public CameraScan.OnScanResultCallback mOnScanResultCallback;
    public BeepManager mBeepManager;

    /** Hands the result to the callback; a callback that takes care of it lets scanning go on. */
    public void scanResultCallback(Result result) {
        if (mOnScanResultCallback != null && mOnScanResultCallback.onScanResultCallback(result)) {
            isAnalyzeResult = false;
        }
    }
}
