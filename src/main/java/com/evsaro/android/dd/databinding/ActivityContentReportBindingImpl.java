/*
 * Binds a report screen's inflated views for data binding and routes one click listener onto
 * submitButton. The public constructor resolves the views into an array of slots, and the private
 * one casts them into the superclass parameters, marks the binding dirty and asks for a rebind.
 * setClickListener or setVariable(1, ...) stores the listener and sets a dirty bit.
 * executeBindings later takes and clears the bits under the lock, and applies the listener when
 * bit 0x1 or 0x2 is set. In every method, mDirtyFlags is read and written under
 * synchronized(this).
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;

public class ActivityContentReportBindingImpl extends ActivityContentReportBinding  {

    /**
     * Maps view ids to slot indexes in the array that mapBindings fills. Slots 2 to 7 are found by
     * id. Slot 0 (the root) and slot 1 (submitButton) have no entry here and are found by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_type_hint, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.tv_content_hint, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_words_count, 7);
    }

    public ActivityContentReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 covers slots 0 through 7, so a view added to sViewsWithIds with a higher slot
        // needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityContentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (RecyclerView) bindings[4]
            , (NoMultiClickTextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags on the root and on submitButton are cleared once mapping has found them.
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the all-ones initial value, which
                // ran before this body, so the first executeBindings pass still applies the
                // listener even while it is null.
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
        // Id 1 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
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
        // No observable fields are registered, since the field count passed up is 0, so a field
        // change never triggers a rebind.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pass it schedules sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setClickListener
            // arriving after this point sets a fresh bit and causes another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers both bits, for example 0x1 after setClickListener or 0x2 after
        // invalidateAll. The field is read before this test, so a null listener is applied as well
        // and clears any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
