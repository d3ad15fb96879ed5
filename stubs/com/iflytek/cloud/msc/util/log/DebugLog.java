// Stand-in for iFlytek MSC's DebugLog (SDK not served): the SDK's log.
package com.iflytek.cloud.msc.util.log;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "MscSpeechLog";

    public static void LogD(String message) {
        Log.d(TAG, message);
    }

    public static void LogE(String message) {
        Log.e(TAG, message);
    }
}
