/*
 * Binds a layout whose root is the WebView itself and which has no variables or expressions. The
 * constructor resolves a single slot, clears its tag, marks the binding dirty and asks for a
 * rebind. Each executeBindings pass only clears the flags, so hasPendingBindings returns to false
 * with nothing applied.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityDownloadH5BindingImpl extends ActivityDownloadH5Binding  {

    public ActivityDownloadH5BindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot and no id map: slot 0 is the root, which is the WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityDownloadH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[0]
            );
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it.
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
        // The dirty bits are cleared under the lock, the same lock that invalidateAll and
        // hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
