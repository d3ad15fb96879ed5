/*
 * Declares the view fields of the community home subject screen for a data binding subclass, with
 * mClickListener kept for setClickListener. The constructor forwards its first three arguments to
 * ViewDataBinding and copies views into the fields by argument position. Several fields take
 * arguments with different names, so a field's name does not tell which argument it holds; the
 * constructor's assignments do.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCommunityHomeSubjectBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Holds the argument passed as clSubject.
   */
  public final ConstraintLayout contentLayout;

  public final CoordinatorLayout coordinatorRoot;

  /**
   * Holds the argument passed as ivHeaderBg.
   */
  public final ImageFilterView ivBackToTop;

  /**
   * Holds the argument passed as ivAvatarOne.
   */
  public final ShapeableImageView ivSubjectCover;

  public final ImageView ivIconOne;

  public final ImageView ivIconTwo;

  public final ImageView ivIconThree;

  public final ShapeableImageView ivAvatarTwo;

  public final ShapeableImageView ivAvatarThree;

  public final ShapeableImageView ivAvatarFour;

  public final MagicIndicator magicIndicator;

  public final RecyclerView rvSubject;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the argument passed as tvTitleBadge; it is a DingTextView, unlike the plain TextView
   * fields below it.
   */
  public final DingTextView tvLearnCount;

  /**
   * Holds the tvSubtitle argument.
   */
  public final TextView tvLearnCount2;

  /**
   * Holds the tvSubjectName argument.
   */
  public final PingFangTextView tvQuote;

  /**
   * tvSubjectDesc2 to tvSubjectDesc4 hold tvCountOne to tvCountThree, in that order.
   */
  public final TextView tvSubjectDesc2;

  public final TextView tvSubjectDesc3;

  public final TextView tvSubjectDesc4;

  /**
   * Holds the tvCountFour argument.
   */
  public final TextView tvSubjectSubTitle;

  /**
   * tvSubjectTitle2 to tvSubjectTitle4 hold tvCountFive to tvCountSeven, in that order.
   */
  public final TextView tvSubjectTitle2;

  public final TextView tvSubjectTitle3;

  public final TextView tvSubjectTitle4;

  /**
   * Left for a subclass's setClickListener to fill.
   */
  public View.OnClickListener mClickListener;

  /**
   * Views are assigned by position. For example, the tenth view argument, ivAvatarOne, becomes
   * ivSubjectCover, so a caller must keep this order even where field and parameter names differ.
   */
  public FragmentCommunityHomeSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clSubject,
      ConstraintLayout clIcons, ConstraintLayout clCount, ConstraintLayout clFooterIcons,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorRoot,
      ImageFilterView ivHeaderBg, ImageView ivMoreIcon, ShapeableImageView ivAvatarOne,
      ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree,
      ShapeableImageView ivAvatarTwo, ShapeableImageView ivAvatarThree,
      ShapeableImageView ivAvatarFour, ShapeableImageView ivMoreAvatar,
      MagicIndicator magicIndicator, RecyclerView rvSubject, SmartRefreshLayout refreshLayout,
      DingTextView tvTitleBadge, TextView tvSubtitle, PingFangTextView tvSubjectName,
      TextView tvCountOne, TextView tvCountTwo, TextView tvCountThree, TextView tvCountFour,
      TextView tvCountOne2, TextView tvCountFive, TextView tvCountSix, TextView tvCountSeven,
      ConstraintLayout clViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = clSubject;
    this.coordinatorRoot = coordinatorRoot;
    this.ivBackToTop = ivHeaderBg;
    this.ivSubjectCover = ivAvatarOne;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarFour = ivAvatarFour;
    this.magicIndicator = magicIndicator;
    this.rvSubject = rvSubject;
    this.refreshLayout = refreshLayout;
    this.tvLearnCount = tvTitleBadge;
    this.tvLearnCount2 = tvSubtitle;
    this.tvQuote = tvSubjectName;
    this.tvSubjectDesc2 = tvCountOne;
    this.tvSubjectDesc3 = tvCountTwo;
    this.tvSubjectDesc4 = tvCountThree;
    this.tvSubjectSubTitle = tvCountFour;
    this.tvSubjectTitle2 = tvCountFive;
    this.tvSubjectTitle3 = tvCountSix;
    this.tvSubjectTitle4 = tvCountSeven;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
