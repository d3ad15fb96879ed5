// Stand-in for MagicIndicator's CommonPagerTitleView (library not served): a tab title holding any content view and passing its state changes to a listener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        onPagerTitleChangeListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    /**
     * Callers implement either the named methods or the short ones (a = onDeselected,
     * b = onLeave, c = onSelected, d = onEnter); each named method falls back to its short one.
     */
    public interface OnPagerTitleChangeListener {
        /**
         * In this stub every listener method has a default body. In MagicIndicator the four named
         * methods are abstract, so an implementer must define each one.
         */
        default void onSelected(int index, int totalCount) {
            c(index, totalCount);
        }

        default void onDeselected(int index, int totalCount) {
            a(index, totalCount);
        }

        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            b(index, totalCount, leavePercent, leftToRight);
        }

        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            d(index, totalCount, enterPercent, leftToRight);
        }

        default void a(int index, int totalCount) {
        }

        default void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        default void c(int index, int totalCount) {
        }

        default void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }
}
