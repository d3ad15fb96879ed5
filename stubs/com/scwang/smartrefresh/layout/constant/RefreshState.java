// Stand-in for SmartRefreshLayout 1.x's RefreshState (library not served): the states a pull goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
