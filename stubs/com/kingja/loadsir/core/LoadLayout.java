// Stand-in for LoadSir's LoadLayout (library not served): a FrameLayout over the content that shows one registered state (Callback) at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    /** The registered states by class (callbacks). */
    public final Map<Class<? extends Callback>, Callback> a = new HashMap<>();

    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> preCallback;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** Wraps the content; it stays hidden until showCallback(SuccessCallback.class). */
    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
    }

    /** Registers a state; this layout gets its own copy of it. */
    public void setupCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(null, getContext(), onReloadListener);
        addCallback(copy);
    }

    private void addCallback(Callback callback) {
        if (!a.containsKey(callback.getClass())) {
            a.put(callback.getClass(), callback);
        }
    }

    /** checkCallbackExist: throws unless the state was registered. */
    public void b(Class<? extends Callback> callback) {
        if (!a.containsKey(callback)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
    }

    /** showCallback, under the short name some callers use. */
    public void c(Class<? extends Callback> callback) {
        showCallback(callback);
    }

    public void showCallback(Class<? extends Callback> callback) {
        b(callback);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callback);
        } else {
            post(() -> showCallbackView(callback));
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (preCallback != null) {
            if (preCallback == status) {
                return;
            }
            a.get(preCallback).onDetach();
        }
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        Callback target = a.get(status);
        Callback success = a.get(SuccessCallback.class);
        if (status == SuccessCallback.class) {
            if (success instanceof SuccessCallback) {
                ((SuccessCallback) success).show();
            }
        } else {
            if (success instanceof SuccessCallback) {
                ((SuccessCallback) success).showWithCallback(target.getSuccessVisible());
            }
            View rootView = target.getRootView();
            if (rootView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) rootView.getParent()).removeView(rootView);
            }
            addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            target.onAttach(getContext(), rootView);
        }
        preCallback = status;
        curCallback = status;
    }
}
