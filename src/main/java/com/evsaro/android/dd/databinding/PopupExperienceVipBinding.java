/*
 * Base binding type for the experience-VIP popup: the constructor takes a content layout, a
 * NoMultiClickConstraintLayoutShort container, a close image and three texts. It forwards the
 * binding component, root and field count to ViewDataBinding and keeps the container as
 * containerLayout.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort;

public abstract class PopupExperienceVipBinding extends ViewDataBinding {
  public final NoMultiClickConstraintLayoutShort containerLayout;

  public PopupExperienceVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, NoMultiClickConstraintLayoutShort containerLayout,
      ImageFilterView ivClose, TextView tvBtnHint, TextView tvSubmit, DingTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
