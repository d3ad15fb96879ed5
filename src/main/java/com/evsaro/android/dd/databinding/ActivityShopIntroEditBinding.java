/*
 * Declares the typed view fields of the intro-edit layout and the click listener slot that the
 * concrete binding fills. The constructor stores eight of the views it receives in final fields.
 * setClickListener is left to ActivityShopIntroEditBindingImpl, which records the listener in
 * mClickListener and applies it during its binding pass.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.evsaro.common.widget.autoFlowLayout.AutoFlowLayout;
import com.evsaro.common.widget.autoFlowLayout.AutoFlowLayoutEditText;

public abstract class ActivityShopIntroEditBinding extends ViewDataBinding {
    public final PingFangTextView primaryText;
    public final NoMultiClickTextView clickableText;
    public final PingFangTextView secondaryText;
    public final TextView textView;
    public final ShapeableImageView dotImage;
    public final ImageFilterView imageView;
    public final AutoFlowLayout tagLayout;
    public final AutoFlowLayoutEditText editText;
    /**
     * Holds the last listener passed to setClickListener and stays null until one is set; the
     * subclass copies it onto its clickable views on the next binding pass.
     */
    public View.OnClickListener mClickListener;

    public ActivityShopIntroEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout editLayout, ConstraintLayout topLayout
        , AutoFlowLayoutEditText editText, AutoFlowLayout tagLayout
        , ImageFilterView imageView, PingFangTextView primaryText
        , TextView textView, TextView textView2
        , TextView textView3, NoMultiClickTextView clickableText
        , PingFangTextView secondaryText, TextView textView4
        , ShapeableImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.clickableText = clickableText;
        this.secondaryText = secondaryText;
        this.textView = textView;
        // dotImage takes the avatarImage argument, which the subclass fills from the view with id
        // view_dot.
        this.dotImage = avatarImage;
        this.editText = editText;
        this.tagLayout = tagLayout;
        this.imageView = imageView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
