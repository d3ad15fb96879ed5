package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

/**
 * Binds the splash layout without applying any variable to its views. The constructor maps six
 * slots, each except the root found by id, clears the root's tag, registers the binding on the
 * root and sets the initial-binding bit. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings is true from construction or invalidateAll until that pass runs.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are filled by id, with iv_bg in slot 2 and iv_logo in slot 3; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.source_splash_rl, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.splash_container, 5);
    }
    // flag 1 (0x2L): initial binding
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, one past the highest index, 5, used by splash_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[2]
            , (ImageFilterView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets.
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
        // Id 1 goes to setClickListener; any other id returns false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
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
    public void setClickListener(View.OnClickListener ClickListener) {
        // the layout binds no click listener
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the entire binding pass, since no view property depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
