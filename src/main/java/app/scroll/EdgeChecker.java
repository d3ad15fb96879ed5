package app.scroll;

import android.graphics.PointF;
import android.view.View;

public class EdgeChecker {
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
        return ud.b_2.a(target, touchPoint, strict);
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
        return ud.b_2.b(target, touchPoint);
    }
}
