// Stand-in for MagicIndicator's CommonNavigator (library not served): lays out the adapter's titles in a row (scrolling, or sharing the width in adjust mode) with its indicator behind them, and follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int currentIndex;
    private int totalCount;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        currentIndex = 0;
        init();
    }

    /** In adjust mode the titles share the navigator's width instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode != adjustMode) {
            this.adjustMode = adjustMode;
            init();
        }
    }

    private void init() {
        removeAllViews();
        positions.clear();
        indicator = null;
        scrollView = null;
        totalCount = adapter == null ? 0 : adapter.getCount();
        if (currentIndex >= totalCount) {
            currentIndex = Math.max(0, totalCount - 1);
        }
        FrameLayout content = new FrameLayout(getContext());
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        FrameLayout indicatorContainer = new FrameLayout(getContext());
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        dispatchSelection(currentIndex);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // This stub takes a title's content bounds from the only child of a FrameLayout title.
            // MagicIndicator instead asks titles that implement IMeasurablePagerTitleView, and
            // otherwise uses the title's own bounds.
            View inner = v instanceof FrameLayout && ((FrameLayout) v).getChildCount() == 1 ? ((FrameLayout) v).getChildAt(0) : null;
            data.mContentLeft = inner != null ? v.getLeft() + inner.getLeft() : data.mLeft;
            data.mContentTop = inner != null ? v.getTop() + inner.getTop() : data.mTop;
            data.mContentRight = inner != null ? v.getLeft() + inner.getRight() : data.mRight;
            data.mContentBottom = inner != null ? v.getTop() + inner.getBottom() : data.mBottom;
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(currentIndex, 0f, 0);
        }
        scrollToCurrent();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (positionOffset > 0f && position + 1 < totalCount) {
            IPagerTitleView leaving = titleAt(position);
            IPagerTitleView entering = titleAt(position + 1);
            if (leaving != null) {
                // This stub always passes leftToRight as true, whichever way the pager moves.
                // MagicIndicator's navigator works out the scroll direction and passes it on.
                leaving.onLeave(position, totalCount, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, totalCount, positionOffset, true);
            }
        }
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= totalCount) {
            return;
        }
        currentIndex = position;
        dispatchSelection(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToCurrent();
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void dispatchSelection(int selected) {
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == selected) {
                title.onSelected(i, totalCount);
            } else {
                title.onDeselected(i, totalCount);
            }
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    // Keeps the selected title in the middle of a scrolling row where possible.
    private void scrollToCurrent() {
        if (scrollView != null && currentIndex < positions.size()) {
            PositionData data = positions.get(currentIndex);
            scrollView.smoothScrollTo(Math.max(0, data.horizontalCenter() - getWidth() / 2), 0);
        }
    }
}
