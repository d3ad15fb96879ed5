/*
 * Binds the pay-hint popup layout, whose root container and four text views fill a five-slot array
 * built by mapBindings. The private constructor reorders those slots into the base constructor's
 * parameter order, then tags the root and requests a rebind. The dirty flags, guarded by this
 * object's monitor, are the only state and carry no per-view bits.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupLeftPayHintBindingImpl extends PopupLeftPayHintBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Example: tv_cancel is slot 3 and tv_pay is slot 4, so bindings[3] and bindings[4] become
        // tvCancel and tvPay, even though those come first and third in the parameter list.
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.tv_hint, 2);
        sViewIds.put(R.id.tv_cancel, 3);
        sViewIds.put(R.id.tv_pay, 4);
    }
    public long mDirtyFlags = -1L;

    public PopupLeftPayHintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 5 is one more than the highest slot number in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private PopupLeftPayHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
