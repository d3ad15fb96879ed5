/*
 * Declares the video-select screen's bound views and the listener slot its subclass fills. The
 * constructor stores each of the seven views passed in under a field name of its own; for example,
 * tvMerge becomes firstActionText and tvSave becomes secondActionText. setClickListener is left to
 * the subclass, which also routes the listener onto the views.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityDouyinVideoSelectBinding extends ViewDataBinding {
    public final TextView firstActionText;
    public final ImageView iconView;
    public final PingFangEditTextView urlInput;
    public final View divider;
    public final RecyclerView photoList;
    public final PingFangTextView resultText;
    public final TextView secondActionText;
    /**
     * Written by the subclass's setClickListener. Setting it directly marks nothing dirty, so no
     * rebind picks it up.
     */
    public View.OnClickListener clickListener;

    public ActivityDouyinVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PingFangEditTextView etUrl
        , ImageView ivLogo
        , RecyclerView rvPhoto
        , TextView tvMerge
        , PingFangTextView tvResult
        , TextView tvSave
        , View viewDiv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.urlInput = etUrl;
        this.iconView = ivLogo;
        this.photoList = rvPhoto;
        this.firstActionText = tvMerge;
        this.resultText = tvResult;
        this.secondActionText = tvSave;
        this.divider = viewDiv;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
