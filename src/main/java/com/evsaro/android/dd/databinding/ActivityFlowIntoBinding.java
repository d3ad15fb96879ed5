/*
 * Declares this data screen's bound views and the listener its subclass applies. The constructor
 * receives twenty-nine views and keeps fourteen: the two icons, four line views, the list,
 * dropText and six DingTextView value fields. clTop, tv1 to tv6, the six hint views, tvSubtitle
 * and tvTitle are accepted but not stored. Each kept field takes its own parameter; for example,
 * tvInDataTotal becomes totalValue and lineDataOne becomes lineData1. setClickListener is left to
 * the subclass, which sets the listener on leftIcon, rightIcon and dropText.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityFlowIntoBinding extends ViewDataBinding {
    public final PingFangTextView dropText;
    public final DingTextView monthValue;
    public final DingTextView todayValue;
    public final DingTextView totalValue;
    public final DingTextView weekValue;
    public final DingTextView yearValue;
    public final DingTextView yesterdayValue;
    public final View lineData1;
    public final View lineData2;
    public final View lineData3;
    public final View lineData4;
    public final RecyclerView dataList;
    /**
     * Written by the subclass's setClickListener. A direct write marks nothing dirty, so no rebind
     * applies it.
     */
    public View.OnClickListener clickListener;
    public final ImageFilterView leftIcon;
    public final ImageFilterView rightIcon;

    public ActivityFlowIntoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTop
        , ImageFilterView ivLeft
        , ImageFilterView ivRight
        , View lineDataOne
        , View lineDataTwo
        , View lineDataThree
        , View lineDataFour
        , RecyclerView rvData
        , PingFangTextView tv1
        , PingFangTextView tv2
        , PingFangTextView tv3
        , PingFangTextView tv4
        , PingFangTextView tv5
        , PingFangTextView tv6
        , PingFangTextView tvAll
        , DingTextView tvInDataMonth
        , TextView tvInDataMonthHint
        , DingTextView tvInDataToday
        , PingFangTextView tvInDataTodayHint
        , DingTextView tvInDataTotal
        , PingFangTextView tvInDataTotalHint
        , DingTextView tvInDataWeek
        , TextView tvInDataWeekHint
        , DingTextView tvInDataYear
        , TextView tvInDataYearHint
        , DingTextView tvInDataYesterday
        , PingFangTextView tvInDataYesterdayHint
        , TextView tvSubtitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = ivLeft;
        this.rightIcon = ivRight;
        this.lineData1 = lineDataOne;
        this.lineData2 = lineDataTwo;
        this.lineData3 = lineDataThree;
        this.lineData4 = lineDataFour;
        this.dataList = rvData;
        // dropText holds tvAll, the only kept text view that the subclass wires to the listener.
        this.dropText = tvAll;
        this.monthValue = tvInDataMonth;
        this.todayValue = tvInDataToday;
        this.totalValue = tvInDataTotal;
        this.weekValue = tvInDataWeek;
        this.yearValue = tvInDataYear;
        this.yesterdayValue = tvInDataYesterday;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
