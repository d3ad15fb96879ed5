/*
 * Binds a one-view layout whose root is itself the BottomTabContainerView, so mapBindings needs no
 * id map. There is no variable to bind, so the dirty flags only record that a pass is pending. The
 * constructor and invalidateAll set them to 0x2, and executeBindings clears them.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_container.BottomTabContainerView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root. Passing null for the id map means no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root, 0
            , (BottomTabContainerView) bindings[0]
            );
        // The root is also the only stored field, so this clears the root's binding tag.
        this.tabContainer.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True between construction or invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags. After that, hasPendingBindings() returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
