/*
 * Abstract binding that keeps ten child views of a layout as public final fields, together with a
 * click listener slot, and leaves setClickListener to the implementing class. The constructor
 * assigns its view arguments by position, so the implementing class must pass its casts in exactly
 * this parameter order. Swapping two parameters of the same type would still compile but bind the
 * wrong views.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class LayoutArticleDetailHeaderBinding extends ViewDataBinding {
    /**
     * Written by the implementing setClickListener and read by its executeBindings when attaching
     * the listener to views.
     */
    public View.OnClickListener mClickListener;
    public final ConstraintLayout clHeader;
    public final ConstraintLayout clRecommend;
    public final ShapeableImageView avatarImage;
    public final View divider;
    public final PingFangTextView nameText;
    public final ShapeTextView actionButton;
    public final PingFangTextView subscribeText;
    public final DingTextView timeText;
    public final TextView titleText;
    public final WebView webView;

    public LayoutArticleDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHeader
        , ConstraintLayout clRecommend
        , ShapeableImageView avatarImage
        , View divider
        , PingFangTextView nameText
        , ShapeTextView actionButton
        , PingFangTextView subtitleText
        , DingTextView timeText
        , TextView titleText
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clRecommend = clRecommend;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.nameText = nameText;
        this.actionButton = actionButton;
        // The subtitleText argument is stored in the field named subscribeText.
        this.subscribeText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
