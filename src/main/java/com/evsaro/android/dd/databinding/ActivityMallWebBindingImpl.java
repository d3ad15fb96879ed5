/*
 * Binds a two-slot layout, a RelativeLayout root and the WebView found by R.id.webView, to
 * ActivityMallWebBinding. With no variables, mDirtyFlags only marks a pending pass. The
 * constructor and invalidateAll set it to 0x1, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityMallWebBindingImpl extends ActivityMallWebBinding {

    /**
     * Only the WebView is looked up by id, at slot 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.webView, 1);
    }

    public ActivityMallWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }
    private ActivityMallWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // There is no listener here, so bit 0 alone marks the first pass as pending. executeBindings() only
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x1 like the constructor. executeBindings tests no bit, so any non-zero value
            // marks the pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
