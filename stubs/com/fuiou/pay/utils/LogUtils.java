// Stand-in for the Fuiou pay SDK (not served): the SDK's log, through android.util.Log.
package com.fuiou.pay.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "FUPay";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
