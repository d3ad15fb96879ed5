/*
 * Declares the abstract binding for a layout of six views: a ShapeableImageView, an
 * ImageFilterView, two PingFangTextViews, a DingTextView and a TextView. The constructor forwards
 * only the component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ItemCommentCallbackPopupBinding extends ViewDataBinding {
  public ItemCommentCallbackPopupBinding(Object bindingComponent, View root, int localFieldCount,
      ShapeableImageView ivHead, ImageFilterView ivLike, PingFangTextView tvComment,
      DingTextView tvLikeNum, TextView tvName, PingFangTextView tvTime) {
    super(bindingComponent, root, localFieldCount);
  }
}
