// Stand-in for the Fuiou pay SDK (not served): toasts over the SDK pages.
package com.fuiou.pay.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ActivityManager manager = ActivityManager.getInstance();
        Activity top = manager.top();
        final Context context = top != null ? top : manager.appContext;
        if (context == null) {
            LogUtils.i("toast: " + msg);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
