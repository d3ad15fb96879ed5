/*
 * Top tab bar whose tabs are sized to their content. Each addTab call re-applies a minimum width
 * and side padding to every tab. A click passes the tab's current index to the listener, and when
 * the listener returns true, setSelectedItem only toggles the enabled and selected states, with no
 * text styling.
 */
package com.evsaro.android.dd.expansion.widget.home_tab.tab_container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evsaro.android.dd.expansion.R;

public class TopScrollTabContainerView extends LinearLayout implements TabContainer {
    @Override
    public void removeAllTabs() {
        tabContainer.removeAllViews();
    }

    public LinearLayout tabContainer;
    public FrameLayout fragmentContainer;
    public OnItemClickListener itemClickListener;

    public TopScrollTabContainerView(Context context) {
        this(context, null);
    }

    public TopScrollTabContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopScrollTabContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContentView(R.layout.layout_tab_top_scroll_tab_container_view);
    }

    @Override
    public int getFragmentContainerId() {
        return fragmentContainer.getId();
    }

    @Override
    public int getSize() {
        return tabContainer.getChildCount();
    }

    /**
     * Called from the constructor; both container fields stay null until it has run.
     */
    public void setContentView(int resourceId) {
        LayoutInflater.from(this.getContext()).inflate(resourceId, this, true);
        this.fragmentContainer = findViewById(R.id.tab_fragment_container);
        this.tabContainer = findViewById(R.id.tab_container);
    }

    @Override
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void setSelectedItem(int index) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View v = tabContainer.getChildAt(i);
            if(v != null) {
                v.setEnabled(index != i);
                v.setSelected(index == i);
            }
        }
    }
    @Override
    public void addTab(final View view) {
        // WRAP_CONTENT width and MATCH_PARENT height, so tabs keep their own width instead of
        // sharing the strip equally.
        LayoutParams lp = new LayoutParams(-2, -1);
        tabContainer.addView(view, lp);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener && itemClickListener.onItemClick(tabContainer.indexOfChild(view), view)) {
                    setSelectedItem(tabContainer.indexOfChild(view));
                }
            }
        });
        //计算左右padding及每个tab的最小宽度
        int maxPadding = (int) (getContext().getResources().getDisplayMetrics().density * 20 + 0.5f);
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < getSize(); i++) {
            // At most four tabs split the screen width. On a 1080 px screen, two tabs get a 540 px
            // minimum each, while six tabs get 270 px each and together extend past the screen.
            tabContainer.getChildAt(i).setMinimumWidth(width / Math.min(4, getSize()));
            tabContainer.getChildAt(i).setPadding(maxPadding, 0, maxPadding, 0);
        }
    }
}
