/*
 * Maps a five-slot layout into ActivityAccountDeleteBinding and keeps only the bookkeeping of a
 * binding with no variables. The constructor tags the root with this binding, raises bit 0x1 and
 * requests a rebind. executeBindings then just zeroes pendingFlags, so hasPendingBindings turns
 * false after the first pass and binding never changes any view.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

// 账号注销
public class ActivityAccountDeleteBindingImpl extends ActivityAccountDeleteBinding  {

    /**
     * Slots 1 to 4 are filled through these ids; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv, 1);
        viewIds.put(R.id.tv, 2);
        viewIds.put(R.id.delete_account_tv, 3);
        viewIds.put(R.id.tv_cancel, 4);
    }

    /**
     * Any non-zero value means a pass is owed. It holds -1 until the constructor sets it to 1.
     */
    public long pendingFlags = -1L;
    public ActivityAccountDeleteBindingImpl(DataBindingComponent _bindingComponent, View root) {
        // the layout's views are mapped once and handed on to the constructor below
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, null, viewIds));
    }

    /**
     * Slot 3 becomes deleteAccountText and slot 4 becomes cancelText; slots 1 and 2 are passed on
     * as iv and tv.
     */
    private ActivityAccountDeleteBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root,
            0, (TextView) bindings[3],
             (ImageFilterView) bindings[1],
             (TextView) bindings[2],
             (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 0x1 is raised here, and executeBindings() clears it without touching any view.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Raises the same single bit as the constructor, and the scheduled pass simply clears
            // it again.
            pendingFlags = 1L;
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
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
