/*
 * Binds the comment popup layout. Its LinearLayout root holds a close icon, a comment text,
 * hottest and latest texts, a list, and a comment bar with a button and a send view. The public
 * constructor fills ten slots through mapBindings, and the private one casts them in the parent's
 * parameter order so PopupCommentHealthBinding can expose six of them as fields. After registering
 * itself on the root, the binding sets the dirty flag and schedules a rebind; executeBindings only
 * resets that flag.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupCommentHealthBindingImpl extends PopupCommentHealthBinding  {

    /**
     * Nine ids take slots 1 to 9; if an id is missing from the inflated layout, its slot stays
     * null.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_comment, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.tv_hottest, 4);
        sViewsWithIds.put(R.id.tv_latest, 5);
        sViewsWithIds.put(R.id.rv_data, 6);
        sViewsWithIds.put(R.id.cl_comment, 7);
        sViewsWithIds.put(R.id.tv_comment_btn, 8);
        sViewsWithIds.put(R.id.tv_send, 9);
    }
    

    public PopupCommentHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PopupCommentHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] (cl_comment) goes first because the parent lists clComment first; tv_send,
        // at slot 9, is passed as a NoMultiClickTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[8]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this object as the root's binding, so it can be found later through the
        // R.id.dataBinding tag.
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
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. Right after construction the value is
            // 0x2, so this returns true until executeBindings runs.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
