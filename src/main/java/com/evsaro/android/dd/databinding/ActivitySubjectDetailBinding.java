/*
 * Declares the typed view handles for the subject detail screen and the click listener variable
 * that its implementation wires onto them. The implementation finds the views and passes them into
 * the constructor in a fixed order. Later it applies mClickListener to the clickable views
 * whenever setClickListener marks the listener dirty. Callers read the public final fields after
 * inflation and call setClickListener once a handler is ready.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivitySubjectDetailBinding extends ViewDataBinding {
  public final ConstraintLayout clHeader;

  public final ImageFilterView ivBack;

  public final ImageFilterView ivShare;

  public final ShapeableImageView ivSubjectCover;

  public final RecyclerView rvArticle;

  public final RecyclerView rvAvatar;

  public final PingFangTextView tvArticleCount;

  public final TextView tvAction;

  public final NoMultiClickTextView tvFollow;

  public final DingTextView tvLearnCount;

  public final PingFangTextView tvSubjectDesc;

  public final TextView tvSubjectTitle;

  public final View viewBgCloseBaseMode;

  public final View viewDiv;

  public final View viewLearnDiv;

  /**
   * Last listener set through setClickListener. The subclass reads it in executeBindings, so it
   * may be null until one is supplied.
   */
  public View.OnClickListener mClickListener;

  /**
   * Parameters arrive in the same order as the subclass's casts. ivLeftPartBg, ivTag and ivTopBg
   * are accepted, but no field keeps them, so no field exposes those views.
   */
  public ActivitySubjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageFilterView ivBack, ImageView ivLeftPartBg,
      ImageFilterView ivShare, ShapeableImageView ivSubjectCover, ImageView ivTag,
      ImageView ivTopBg, RecyclerView rvArticle, RecyclerView rvAvatar,
      PingFangTextView tvArticleCount, TextView tvAction, NoMultiClickTextView tvFollow,
      DingTextView tvLearnCount, PingFangTextView tvSubjectDesc, TextView tvSubjectTitle,
      View viewBgCloseBaseMode, View viewDiv, View viewLearnDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivSubjectCover = ivSubjectCover;
    this.rvArticle = rvArticle;
    this.rvAvatar = rvAvatar;
    this.tvArticleCount = tvArticleCount;
    this.tvAction = tvAction;
    this.tvFollow = tvFollow;
    this.tvLearnCount = tvLearnCount;
    this.tvSubjectDesc = tvSubjectDesc;
    this.tvSubjectTitle = tvSubjectTitle;
    this.viewBgCloseBaseMode = viewBgCloseBaseMode;
    this.viewDiv = viewDiv;
    this.viewLearnDiv = viewLearnDiv;
  }

  /**
   * Implementations store the listener and raise a dirty bit; the views only receive it on the
   * next executeBindings pass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
