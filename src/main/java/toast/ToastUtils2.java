package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import toaststyle.ToastStyleSpec;

/**
 * Shows short toasts on the main thread, after the given delay in milliseconds. BaseApplication
 * sets the application, the state holder and the style at start; before that nothing is shown.
 */
public final class ToastUtils2 {
    public static Application application;
    public static Object stateHolder;
    public static ToastStyleSpec style;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static void show(final CharSequence text, long delayMillis) {
        if (application == null || TextUtils.isEmpty(text)) {
            return;
        }
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
                if (style != null) {
                    toast.setGravity(style.getGravity(), 0, style.getYOffset());
                }
                toast.show();
            }
        }, Math.max(0L, delayMillis));
    }

    public static void showShort(CharSequence text, long delayMillis) {
        show(text, delayMillis);
    }

    public static void showToast(CharSequence text, long delayMillis) {
        show(text, delayMillis);
    }
}
