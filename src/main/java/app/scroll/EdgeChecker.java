package app.scroll;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smartrefresh.layout.util.SmartUtil;

public class EdgeChecker {
    /** Content shorter than the view counts as at its bottom while this is true. */
    public boolean strict = true;
    public PointF touchPoint;
    /**
     * When next is set, the decision is handed to it entirely, and this instance's strict and
     * touchPoint are ignored.
     */
    public EdgeChecker next;

    /**
     * 是否在顶端
     *
     * @param target target
     * @return true 在顶部
     */
    public boolean isAtTop(View target) {
        if (next != null) {
            return next.isAtTop(target);
        }
        return SmartUtil.canRefresh(target, touchPoint);
    }


    /**
     * 是否在底部
     *
     * @param target 目标View
     * @return true 在底部
     */
    public boolean isAtBottom(View target) {
        if (next != null) {
            return next.isAtBottom(target);
        }
        return SmartUtil.canLoadMore(target, touchPoint, strict);
    }
}
