/*
 * Declares the home article screen's view fields for a data binding subclass, plus the
 * mClickListener slot that setClickListener fills. The constructor passes its first three
 * arguments to ViewDataBinding and stores the remaining views by position. The view passed as
 * ivHeaderBg is stored in ivBackToTop, so which widget ivBackToTop holds depends on the order the
 * subclass uses.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the home article screen's views. dayContainer and ivBackToTop are the views that take
 * mClickListener once the subclass sets it.
 */
public abstract class FragmentCommunityHomeArticleBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final Banner banner;

  public final ConstraintLayout dayContainer;

  public final CoordinatorLayout coordinatorRoot;

  public final ImageFilterView ivBackToTop;

  public final MagicIndicator magicIndicator;

  public final RecyclerView rvHome;

  /**
   * The subclass fills this from slot 0 of its bindings array.
   */
  public final SmartRefreshLayout refreshLayout;

  public final TextView tvArticleTitle;

  public final PingFangTextView tvDailyTips;

  public final DingTextView tvDay;

  public final PingFangTextView tvDesc;

  public final PingFangTextView tvPublishTime;

  public final View viewWeekDiv;

  public final TextView tvWeekTitle;

  public final View viewArticleDescDiv;

  /**
   * Set by the subclass's setClickListener and read by its executeBindings.
   */
  public View.OnClickListener mClickListener;

  /**
   * Parameters are matched by position, not by name. For example, the subclass passes bindings[0]
   * as the tenth view argument, refreshLayout.
   */
  public FragmentCommunityHomeArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Banner banner,
      ConstraintLayout dayContainer, ConstraintLayout clDay,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorRoot,
      ImageFilterView ivHeaderBg, MagicIndicator magicIndicator, RecyclerView rvHome,
      SmartRefreshLayout refreshLayout, TextView tvArticleTitle, PingFangTextView tvDailyTips,
      DingTextView tvDay, PingFangTextView tvDesc, PingFangTextView tvPublishTime, View viewWeekDiv,
      TextView tvWeekTitle, View viewArticleDescDiv, ConstraintLayout viewHealthCategoryBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.dayContainer = dayContainer;
    this.coordinatorRoot = coordinatorRoot;
    // This field takes the view supplied in the ivHeaderBg position, which the subclass fills from
    // slot 2.
    this.ivBackToTop = ivHeaderBg;
    this.magicIndicator = magicIndicator;
    this.rvHome = rvHome;
    this.refreshLayout = refreshLayout;
    this.tvArticleTitle = tvArticleTitle;
    this.tvDailyTips = tvDailyTips;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvPublishTime = tvPublishTime;
    this.viewWeekDiv = viewWeekDiv;
    this.tvWeekTitle = tvWeekTitle;
    this.viewArticleDescDiv = viewArticleDescDiv;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
