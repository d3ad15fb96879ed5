// Stand-in for the QQ open SDK's Tencent entry point (SDK not served): QQ sign-in and sharing are an outside service, so a share reports to its listener that QQ is not available, and QQ results are passed on as the SDK would.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** Error code the SDK gives when QQ cannot be reached. */
    private static final int ERROR_QQ_NOT_AVAILABLE = -6;

    private static final int REQUEST_LOGIN = 11101;
    private static final int REQUEST_QQ_SHARE = 10103;
    private static final int REQUEST_QZONE_SHARE = 10104;
    private static final int REQUEST_API = 10100;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    /** Shares to QQ; with no QQ to hand the share to, the listener gets an error. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "QQ is not available", "shareToQQ " + params)));
        }
    }

    /** Passes a QQ activity result to the listener; returns false for results that are not QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE
                && requestCode != REQUEST_QZONE_SHARE && requestCode != REQUEST_API) {
            return false;
        }
        if (listener == null) {
            return true;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            handleResultData(data, listener);
        } else {
            listener.onCancel();
        }
        return true;
    }

    /** Reads the outcome QQ put into a result intent and tells the listener. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (data == null) {
            listener.onCancel();
            return true;
        }
        int code = data.getIntExtra("key_error_code", 0);
        if (code == 0) {
            listener.onComplete(data.getStringExtra("key_response"));
        } else {
            listener.onError(new UiError(code, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
        }
        return true;
    }
}
