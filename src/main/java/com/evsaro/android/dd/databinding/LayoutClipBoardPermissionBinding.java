package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the clipboard permission layout binding. toggleIcon, contentText and titleText must keep
 * the same argument order as the casts in the implementing class.
 */
public abstract class LayoutClipBoardPermissionBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final ImageView toggleIcon;
    public final TextView contentText;
    public final TextView titleText;

    public LayoutClipBoardPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , TextView contentText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleIcon = closeIcon;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
