/*
 * Maps a three-slot layout into ActivityAlgorithmModelBinding. The constructor tags the root and
 * raises bit 0x2. executeBindings only zeroes pendingFlags, so binding changes no view, and
 * hasPendingBindings reports whether that clearing pass is still owed. setVariable accepts id 1
 * and forwards the value to setClickListener.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;

public class ActivityAlgorithmModelBindingImpl extends ActivityAlgorithmModelBinding  {

    /**
     * Slot 1 is the divider and slot 2 the RecyclerView; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_div, 1);
        viewIds.put(R.id.rv_data, 2);
    }


    /**
     * Any non-zero value means a pass is owed. It is -1 until the constructor sets 2.
     */
    public long pendingFlags = -1L;
    public ActivityAlgorithmModelBindingImpl(DataBindingComponent _bindingComponent, View root) {
        // the layout's views are mapped once and handed on to the constructor below
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, viewIds));
    }

    /**
     * Slot 2 becomes dataList and slot 1 becomes dividerView.
     */
    private ActivityAlgorithmModelBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root,
            0, (RecyclerView) bindings[2],
             (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Raises 0x2, but executeBindings() only clears it, so the first bind touches no view.
            pendingFlags = 2L;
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
        // Raises the same bit as the constructor, which the scheduled pass only clears.
        synchronized(this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
}
