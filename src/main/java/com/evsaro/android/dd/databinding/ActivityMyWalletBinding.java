/*
 * Gives typed access to the views of a scrolling layout with an app bar, many amount text views, a
 * tab indicator and a ViewPager2, and declares setClickListener for a subclass to implement. The
 * constructor takes a long positional list of views and keeps only part of it. Several fields
 * receive a parameter with an unrelated name, so the field a view ends up in is fixed by its
 * argument position alone. Reordering parameters of the same type therefore moves views between
 * fields without any compile error.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    /**
     * Stored under its own parameter name, as are bottomView, dividerView, magicIndicator and
     * viewPager.
     */
    public final androidx.constraintlayout.utils.widget.ImageFilterView backButton;
    /**
     * lineOne through dividerView are plain View fields, so setting text or images on
     * them needs a cast.
     */
    public final View lineOne;
    public final View lineTwo;
    public final View lineThree;
    public final View lineData1;
    public final View lineData2;
    public final View lineData3;
    public final View lineData4;
    public final View lineData5;
    public final View lineData6;
    public final View bottomView;
    public final View dividerView;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * These DingTextView fields hold whichever argument the constructor assigns them, not a view
     * whose name matches.
     */
    public final com.evsaro.android.dd.expansion.widget.DingTextView dealMonthText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView dealTodayText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView dealTotalText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView dealWeekText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView dealYesterdayText;
    /**
     * The one PingFangTextView kept; unlike most fields, it takes the parameter of the same name.
     */
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView totalDetailLabel;
    public final com.evsaro.android.dd.expansion.widget.DingTextView incomeMonthText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView incomeTodayText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView incomeTotalText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView incomeWeekText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView incomeYesterdayText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView moneyText;
    public final com.evsaro.android.dd.expansion.widget.DingTextView moneyAvalText;
    /**
     * Plain TextViews. ruleText is filled from headerText, and contentText is the only TextView
     * argument stored under its own name.
     */
    public final android.widget.TextView ruleText;
    public final android.widget.TextView contentText;
    public final View topView;
    public final View topView2;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Null until the subclass's setClickListener stores a listener; nothing in this class wires it
     * to a view.
     */
    public android.view.View.OnClickListener mClickListener;

    /**
     * The app bar and layout containers (appBar, balanceLayout, cardContainer, cardLayout,
     * collapsingToolbar) are accepted but stored nowhere. So are every *Description view,
     * pendingStatus, successStatus, balanceTotalLabel, balancePendingLabel, balancePendingUnit,
     * toolbarTitle, toolbarAction, contentContainer and promotionContainer.
     */
    public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout balanceLayout
        , androidx.constraintlayout.widget.ConstraintLayout cardContainer
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.constraintlayout.utils.widget.ImageFilterView backButton
        , android.view.View balanceActionView
        , android.view.View statusBarStyleView
        , android.view.View balanceBgView
        , android.view.View balanceCard
        , android.view.View withdrawCard
        , android.view.View rechargeCard
        , android.view.View exchangeCard
        , android.view.View helpCard
        , android.view.View recordCard
        , android.view.View bottomView
        , android.view.View dividerView
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.evsaro.android.dd.expansion.widget.DingTextView balanceTitle
        , android.widget.TextView balanceTotalLabel
        , com.evsaro.android.dd.expansion.widget.DingTextView incomeLabel
        , com.evsaro.android.dd.expansion.widget.PingFangTextView incomeDescription
        , com.evsaro.android.dd.expansion.widget.DingTextView expenseLabel
        , com.evsaro.android.dd.expansion.widget.PingFangTextView expenseDescription
        , com.evsaro.android.dd.expansion.widget.DingTextView frozenTitle
        , android.widget.TextView balancePendingLabel
        , com.evsaro.android.dd.expansion.widget.DingTextView balancePendingAmount
        , android.widget.TextView balancePendingUnit
        , com.evsaro.android.dd.expansion.widget.DingTextView totalLabel
        , com.evsaro.android.dd.expansion.widget.PingFangTextView totalDescription
        , com.evsaro.android.dd.expansion.widget.PingFangTextView totalDetailLabel
        , com.evsaro.android.dd.expansion.widget.DingTextView availableLabel
        , com.evsaro.android.dd.expansion.widget.PingFangTextView availableDescription
        , com.evsaro.android.dd.expansion.widget.DingTextView pendingLabel
        , com.evsaro.android.dd.expansion.widget.PingFangTextView pendingDescription
        , com.evsaro.android.dd.expansion.widget.DingTextView pendingAmount
        , com.evsaro.android.dd.expansion.widget.PingFangTextView pendingStatus
        , com.evsaro.android.dd.expansion.widget.DingTextView successLabel
        , com.evsaro.android.dd.expansion.widget.PingFangTextView successDescription
        , com.evsaro.android.dd.expansion.widget.DingTextView successAmount
        , com.evsaro.android.dd.expansion.widget.PingFangTextView successStatus
        , com.evsaro.android.dd.expansion.widget.DingTextView failedLabel
        , com.evsaro.android.dd.expansion.widget.PingFangTextView failedDescription
        , com.evsaro.android.dd.expansion.widget.DingTextView failedAmount
        , com.evsaro.android.dd.expansion.widget.DingTextView vipStatus
        , android.widget.TextView headerText
        , android.widget.TextView toolbarTitle
        , android.widget.TextView toolbarAction
        , com.evsaro.android.dd.expansion.widget.PingFangTextView contentContainer
        , android.widget.TextView contentText
        , com.evsaro.android.dd.expansion.widget.PingFangTextView promotionContainer
        , android.view.View emptyView
        , android.view.View loadingView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        // lineOne to lineThree receive balanceActionView, statusBarStyleView and balanceBgView,
        // and lineData1 to lineData6 receive the six *Card views in parameter order.
        this.lineOne = balanceActionView;
        this.lineTwo = statusBarStyleView;
        this.lineThree = balanceBgView;
        this.lineData1 = balanceCard;
        this.lineData2 = withdrawCard;
        this.lineData3 = rechargeCard;
        this.lineData4 = exchangeCard;
        this.lineData5 = helpCard;
        this.lineData6 = recordCard;
        this.bottomView = bottomView;
        this.dividerView = dividerView;
        this.magicIndicator = magicIndicator;
        // The deal* fields take balanceTitle, incomeLabel, expenseLabel, frozenTitle and
        // totalLabel, the DingTextView arguments at those positions.
        this.dealMonthText = balanceTitle;
        this.dealTodayText = incomeLabel;
        this.dealTotalText = expenseLabel;
        this.dealWeekText = frozenTitle;
        this.dealYesterdayText = totalLabel;
        this.totalDetailLabel = totalDetailLabel;
        // incomeMonthText and incomeTodayText take availableLabel and pendingLabel.
        this.incomeMonthText = availableLabel;
        this.incomeTodayText = pendingLabel;
        // incomeTotalText takes pendingAmount, not balancePendingAmount, which is dropped.
        this.incomeTotalText = pendingAmount;
        // incomeWeekText and incomeYesterdayText take successLabel and failedLabel.
        this.incomeWeekText = successLabel;
        this.incomeYesterdayText = failedLabel;
        // moneyText takes failedAmount, while the matching successAmount is not kept.
        this.moneyText = failedAmount;
        // moneyAvalText holds vipStatus and ruleText holds headerText, both chosen purely by
        // position.
        this.moneyAvalText = vipStatus;
        this.ruleText = headerText;
        this.contentText = contentText;
        // topView and topView2 receive emptyView and loadingView, which are plain View parameters
        // like the line fields.
        this.topView = emptyView;
        this.topView2 = loadingView;
        this.viewPager = viewPager;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
