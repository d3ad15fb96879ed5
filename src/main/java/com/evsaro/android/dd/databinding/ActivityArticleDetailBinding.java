/*
 * Holds the views of a layout with a bottom bar, three ImageFilterView icons, a comment list,
 * three text views and two plain views, plus a click listener slot. The subclass applies the
 * listener to the icons and to two of the texts.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

    public android.view.View.OnClickListener mClickListener;
    public final LinearLayout bottomBar;
    public final ImageFilterView iconFirst;
    public final ImageFilterView iconSecond;
    public final ImageFilterView iconThird;
    public final RecyclerView commentList;
    public final TextView closeBaseModeText;
    public final PingFangTextView commentText;
    public final DingTextView commentCountText;
    public final View dividerTop;
    public final View closeMask;
    /**
     * Parameters map to fields by position, not by name: fifthIcon becomes iconFirst, firstIcon
     * iconSecond, fourthIcon iconThird, subtitleText closeBaseModeText and titleText commentText.
     * Keep both sides in step when changing either one.
     */
    public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clBottom, ImageFilterView fifthIcon, ImageFilterView firstIcon, ImageFilterView fourthIcon, RecyclerView rvData, TextView subtitleText, PingFangTextView titleText, DingTextView tvCommentNum, View view, View viewBgCloseBaseMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = clBottom;
        this.iconFirst = fifthIcon;
        this.iconSecond = firstIcon;
        this.iconThird = fourthIcon;
        this.commentList = rvData;
        this.closeBaseModeText = subtitleText;
        this.commentText = titleText;
        this.commentCountText = tvCommentNum;
        this.dividerTop = view;
        this.closeMask = viewBgCloseBaseMode;
    }

    /**
     * Declared only; the implementation applies the listener to the three icons, closeBaseModeText
     * and commentText.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
