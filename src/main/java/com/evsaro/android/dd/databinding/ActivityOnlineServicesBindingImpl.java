/*
 * Binds a layout whose root is itself the WebView: mapBindings gets a size of 1 and no id map, so
 * slot 0 is the root. With no variables, the dirty flags only mark that the first pass is pending,
 * and executeBindings just clears them.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityOnlineServicesBindingImpl extends ActivityOnlineServicesBinding  {

    public ActivityOnlineServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass; hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
}
