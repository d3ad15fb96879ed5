// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (library not served): the view shown below the content while pulling up and loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Shows (or stops showing) that there is nothing more to load; returns whether it applied. */
    boolean setNoMoreData(boolean noMoreData);
}
