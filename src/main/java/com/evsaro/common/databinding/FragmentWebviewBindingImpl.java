/*
 * Binds the web view fragment layout. mapBindings fills two slots, the SmartRefreshLayout root at
 * 0 and the view with id webView at 1, and the constructor passes them to the superclass in that
 * order. It then clears the root's tag, stores this binding on the root under R.id.dataBinding,
 * and marks itself dirty before requesting a rebind. The layout has no variables or observed
 * fields, so executeBindings only clears mDirtyFlags and onFieldChange never asks for a rebind.
 */
package com.evsaro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.webview.view.GlobalWebView;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    /**
     * Only webView needs an entry, because the root always takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }
    public long mDirtyFlags = -1L;

    public FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[0]
            , (GlobalWebView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks the binding pending until executeBindings() sets the flags back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The flag is set under the lock before requestRebind, so hasPendingBindings reports true
     * until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
            return mDirtyFlags != 0;
        }
    }

}
