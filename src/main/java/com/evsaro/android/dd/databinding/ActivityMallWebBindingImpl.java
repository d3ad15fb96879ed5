package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityMallWebBindingImpl extends ActivityMallWebBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        // Index 1 is the web view and index 0 is the RelativeLayout root, so the array length is
        // 2.
        viewIndexMap.put(R.id.webView, 1);
    }

    public ActivityMallWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 2, viewIndexMap));
    }
    private ActivityMallWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // There is no listener here, so bit 0 alone marks the first pass as pending. n() only
            // clears it.
            mDirtyFlags = 0x1L;
        }
        v();
    }

    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
