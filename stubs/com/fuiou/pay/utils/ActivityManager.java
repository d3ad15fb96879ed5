// Stand-in for the Fuiou pay SDK (not served): the stack of open SDK pages, the loading dialog and the soft keyboard.
package com.fuiou.pay.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {

    private static ActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog dialog;
    Context appContext;

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /** Called by each SDK page when it is created. */
    public synchronized void addActivity(Activity activity) {
        appContext = activity.getApplicationContext();
        activities.add(activity);
    }

    /** Called by each SDK page when it is destroyed. */
    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The top open SDK page, or null. */
    public synchronized Activity top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The open SDK page of that class, or null. */
    public synchronized <T extends Activity> T find(Class<T> type) {
        for (Activity activity : activities) {
            if (type.isInstance(activity)) {
                return type.cast(activity);
            }
        }
        return null;
    }

    /** Closes every open SDK page. */
    public void finishFUActivity() {
        List<Activity> open;
        synchronized (this) {
            open = new ArrayList<>(activities);
        }
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Shows the loading dialog over the top SDK page (from any thread). */
    public void showDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity top = top();
                if (top == null || top.isFinishing() || (dialog != null && dialog.isShowing())) {
                    return;
                }
                dialog = new ProgressDialog(top);
                dialog.setMessage("加载中...");
                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    /** Closes the loading dialog (from any thread). */
    public void dismissDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    LogUtils.e("dismissDialog: " + e);
                }
                dialog = null;
            }
        });
    }

    public void showSoftKeyBoard(View view, Activity activity) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftKeyBoard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
