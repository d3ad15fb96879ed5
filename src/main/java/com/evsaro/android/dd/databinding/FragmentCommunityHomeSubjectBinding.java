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

/**
 * Holds the subject screen's views. contentLayout is filled from the clSubject argument, so its
 * name differs from the matching constructor parameter.
 */
public abstract class FragmentCommunityHomeSubjectBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout contentLayout;

  public final CoordinatorLayout coordinatorRoot;

  public final ImageFilterView ivHeaderBg;

  public final ShapeableImageView ivAvatarOne;

  public final ImageView ivIconOne;

  public final ImageView ivIconTwo;

  public final ImageView ivIconThree;

  public final ShapeableImageView ivAvatarTwo;

  public final ShapeableImageView ivAvatarThree;

  public final ShapeableImageView ivAvatarFour;

  public final MagicIndicator magicIndicator;

  public final RecyclerView rvSubject;

  public final SmartRefreshLayout refreshLayout;

  public final DingTextView tvTitleBadge;

  public final TextView tvSubtitle;

  public final PingFangTextView tvSubjectName;

  public final TextView tvCountOne;

  public final TextView tvCountTwo;

  public final TextView tvCountThree;

  public final TextView tvCountFour;

  public final TextView tvCountFive;

  public final TextView tvCountSix;

  public final TextView tvCountSeven;

  /**
   * Public and non-final so the subclass setter can replace it. It is null until that setter runs.
   */
  public View.OnClickListener mClickListener;

  /**
   * More than thirty positional arguments, with long runs of one type: the ShapeableImageView
   * avatars and many TextView counts. A swap in the subclass call still compiles and binds the
   * wrong view, so keep this order in step with that call.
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
    this.ivHeaderBg = ivHeaderBg;
    this.ivAvatarOne = ivAvatarOne;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarFour = ivAvatarFour;
    this.magicIndicator = magicIndicator;
    this.rvSubject = rvSubject;
    this.refreshLayout = refreshLayout;
    this.tvTitleBadge = tvTitleBadge;
    this.tvSubtitle = tvSubtitle;
    this.tvSubjectName = tvSubjectName;
    this.tvCountOne = tvCountOne;
    this.tvCountTwo = tvCountTwo;
    this.tvCountThree = tvCountThree;
    this.tvCountFour = tvCountFour;
    this.tvCountFive = tvCountFive;
    this.tvCountSix = tvCountSix;
    this.tvCountSeven = tvCountSeven;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
