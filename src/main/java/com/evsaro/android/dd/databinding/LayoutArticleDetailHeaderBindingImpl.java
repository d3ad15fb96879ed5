/*
 * Binds a layout with one variable, a View.OnClickListener, which it attaches to three views.
 * setVariable with id 1, or setClickListener directly, stores the listener, sets dirty bit 0 and
 * requests a rebind. The constructor and invalidateAll set bit 1 instead. executeBindings takes
 * and clears the flags under the lock, then applies the current listener to clHeader, actionButton
 * and subscribeText whenever either bit was set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class LayoutArticleDetailHeaderBindingImpl extends LayoutArticleDetailHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 4 to 10 are found by view id, including the divider through the shape library's
        // line id. Slots 0 to 3 are not in this table, so mapBindings locates them from binding
        // tags set on those views.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.cl_recommend, 9);
        sViewsWithIds.put(com.hjq.shape.R.id.line, 10);
    }

    public LayoutArticleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, three tag-found views and seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutArticleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ShapeableImageView) bindings[5]
            , (View) bindings[10]
            , (PingFangTextView) bindings[6]
            , (ShapeTextView) bindings[3]
            , (PingFangTextView) bindings[2]
            , (DingTextView) bindings[7]
            , (TextView) bindings[4]
            , (WebView) bindings[8]
            );
        // Clears the tag on each of slots 0 to 3, the views not found by id, so the binding
        // markers do not stay behind as view tags.
        this.clHeader.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.subscribeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones start value with only the initial-bind bit.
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
        // Only id 1 is recognized; any other id leaves the listener alone and returns false. A
        // non-null value of another type makes the cast throw ClassCastException.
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
        // Null is stored as is and passed to setOnClickListener on the next bind.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three views receive the same listener even if
        // setClickListener runs while this bind is in progress.
        View.OnClickListener clickListener = mClickListener;

        // bit 0: listener changed, bit 1: initial bind
        if ((dirtyFlags & 0x3L) != 0) {
            this.clHeader.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
            this.subscribeText.setOnClickListener(clickListener);
        }
    }
}
