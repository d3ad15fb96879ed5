// Stand-in for SmartRefreshLayout 1.x's RefreshContent (library not served): the content view as the layout drives it, asked whether it is at an edge and moved by the pull distance.
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

public interface RefreshContent {

    /** Whether a pull down may start a refresh now (the content is at its top). */
    boolean canRefresh();

    /** Whether a pull up may start a load-more now (the content is at its bottom). */
    boolean canLoadMore();

    /** Moves the content by spinner px; the views with the two ids (-1 for none) move instead of the whole content. */
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);

    /** Listener that scrolls the content along while the spinner animates back by spinner px, or null when it need not. */
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);
}
