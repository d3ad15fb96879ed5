/*
 * Declares the tag-editing screen's bound views and the listener its subclass applies. The
 * constructor receives nine views and keeps five of them as fields: tagInput, topIcon, listLayout,
 * linkList and saveText. The other four, ll, llTop2, tvAddTopic and tvTitle, are accepted but not
 * stored. setClickListener is left to the subclass, which sets the listener on listLayout and
 * saveText.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityEditTagBinding extends ViewDataBinding {
    public final PingFangTextView saveText;
    public final RecyclerView linkList;
    /**
     * Written by the subclass's setClickListener. A direct write marks nothing dirty, so no rebind
     * applies it.
     */
    public View.OnClickListener clickListener;
    public final PingFangEditTextView tagInput;
    public final LinearLayout listLayout;
    public final ImageFilterView topIcon;

    public ActivityEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PingFangEditTextView etTag
        , ImageFilterView ivTop
        , LinearLayoutCompat ll
        , LinearLayout llTop
        , ConstraintLayout llTop2
        , RecyclerView rvLink
        , PingFangTextView tvAddTopic
        , PingFangTextView tvAddTopicText
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take parameters by position. listLayout holds llTop and saveText holds
        // tvAddTopicText.
        this.tagInput = etTag;
        this.topIcon = ivTop;
        this.listLayout = llTop;
        this.linkList = rvLink;
        this.saveText = tvAddTopicText;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
