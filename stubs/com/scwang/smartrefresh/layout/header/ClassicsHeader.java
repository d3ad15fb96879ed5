// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (library not served): a header that says in words what a pull down will do.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shows only the title text, whereas the library's ClassicsHeader also draws an arrow, a progress
 * spinner and a last-update time.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";

    protected final TextView titleText;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setText(REFRESH_HEADER_PULLING);
        addView(titleText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                titleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                titleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case RefreshFinish:
                titleText.setText(REFRESH_HEADER_FINISH);
                break;
            default:
                break;
        }
    }
}
