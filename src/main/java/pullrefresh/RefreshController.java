/*
 * Wraps a target view in a LoadSir LoadLayout in place. The target is detached, the layout takes
 * its slot in the parent, the target becomes the success view, and each interceptor callback from
 * resultCallback is registered. If serviceClass is set, that status is shown on a later
 * main-thread pass. showSuccess switches back to the target.
 */
package pullrefresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;

import reload.RefreshHelper;
import statusview.RefreshFactory;

/**
 * One registered status layout: loadLayout took the target view's place in its parent (same
 * index and layout params) and holds the target plus the factory's status views.
 */
public class RefreshController {

    public final LoadLayout loadLayout;

    public RefreshController(View target, RefreshHelper.OnReloadListener listener, RefreshFactory.ResultCallback resultCallback) {
        Context context = target.getContext();
        // Adapts the listener to LoadSir's reload interface. A null listener stays null, so
        // tapping a status view triggers no reload.
        Callback.OnReloadListener onReload = listener == null ? null : listener::onReload;
        ViewGroup parent = (ViewGroup) target.getParent();
        // The index and layout params are read before removeView, because once the target is
        // detached it no longer has a position. For example, a target at index 2 is replaced by
        // loadLayout at index 2.
        int index = parent == null ? 0 : parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The target has to leave its parent before LoadLayout takes it as its success view,
        // because an Android view can have only one parent.
        if (parent != null) {
            parent.removeView(target);
        }
        loadLayout = new LoadLayout(context, onReload);
        loadLayout.setupSuccessLayout(new SuccessCallback(target, context, onReload));
        // With no parent, loadLayout is attached nowhere, and the caller has to place it.
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        for (Callback callback : resultCallback.interceptors) {
            loadLayout.setupCallback(callback);
        }
        final Class<? extends Callback> defaultCallback = resultCallback.serviceClass;
        if (defaultCallback != null) {
            // Posting defers the default status until the current main-thread work has finished,
            // instead of switching during construction.
            new Handler(Looper.getMainLooper()).post(() -> loadLayout.showCallback(defaultCallback));
        }
    }

    /** Shows the target view itself again. */
    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }
}
