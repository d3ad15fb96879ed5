/*
 * Declares the poster screen's bound views and the listener its subclass applies. Of the three
 * views passed in, rlBox is kept as posterBox and tvAction as actionText, while ivPosterBg is not
 * stored.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditPosterBinding extends ViewDataBinding {
    public final TextView actionText;
    public final RelativeLayout posterBox;
    /**
     * Set through the subclass's setClickListener, so a rebind follows.
     */
    public View.OnClickListener clickListener;

    public ActivityEditPosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPosterBg
        , RelativeLayout rlBox
        , TextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterBox = rlBox;
        this.actionText = tvAction;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
