// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (library not served): a footer that says in words what a pull up will do, or that there is no more data (the static y).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    /** Text shown once there is nothing more to load (set by the app at start). */
    public static String y = "没有更多数据了";

    protected final TextView titleText;
    protected boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setText(REFRESH_FOOTER_PULLING);
        addView(titleText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleText.setText(noMoreData ? y : REFRESH_FOOTER_PULLING);
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText(REFRESH_FOOTER_PULLING);
                break;
            case ReleaseToLoad:
                titleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                titleText.setText(REFRESH_FOOTER_LOADING);
                break;
            case LoadFinish:
                titleText.setText(REFRESH_FOOTER_FINISH);
                break;
            default:
                break;
        }
    }
}
