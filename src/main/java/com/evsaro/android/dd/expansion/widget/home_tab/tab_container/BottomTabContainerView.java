/*
 * Bottom navigation bar that inflates a layout holding a tab strip and a fragment area, and
 * implements TabContainer for FragmentTabController. Tabs share the strip width equally. A click
 * passes the tab's current index to the listener, and only when the listener returns true does
 * setSelectedItem restyle every tab. The selected tab's text is bold and uses the festive color
 * when one is set and parses, otherwise the select color; all other tabs are plain with the normal
 * color.
 */
package com.evsaro.android.dd.expansion.widget.home_tab.tab_container;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import finder.ViewFinder;

import com.evsaro.android.dd.expansion.R;

public class BottomTabContainerView extends LinearLayout implements TabContainer {
    public LinearLayout tabContainer;
    public FrameLayout fragmentContainer;
    public OnItemClickListener itemClickListener;
    public String festiveColor;

    public BottomTabContainerView(Context context) {
        this(context, null);
    }

    public BottomTabContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContentView(R.layout.layout_tab_bottom_tab_container_view);
    }

    @Override
    public void removeAllTabs() {
        tabContainer.removeAllViews();
    }

    @Override
    public void addTab(final View view) {
        // Zero width with weight 1 and MATCH_PARENT height: in a horizontal strip, four tabs each
        // get a quarter of the width.
        LayoutParams lp = new LayoutParams(0, -1, 1.0f);
        tabContainer.addView(view, lp);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, so it stays correct if tabs before this
                // one are removed.
                if (null != itemClickListener && itemClickListener.onItemClick(tabContainer.indexOfChild(view), view)) {
                    setSelectedItem(tabContainer.indexOfChild(view));
                }
            }
        });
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
     * Called from the constructor. tabContainer and fragmentContainer stay null until it runs, and
     * every other method relies on them.
     */
    public void setContentView(int resourceId) {
        LayoutInflater.from(this.getContext()).inflate(resourceId, this, true);
        this.fragmentContainer = findViewById(R.id.tab_fragment_container);
        this.tabContainer = findViewById(R.id.tab_container);
    }

    /**
     * Only stores the color, which takes effect at the next setSelectedItem call. The value is
     * expected without a leading #.
     */
    public void setFestive(String hexColor) {
        festiveColor = hexColor;
    }

    @Override
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void setSelectedItem(int index) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View v = tabContainer.getChildAt(i);
            // Every tab view is expected to contain a TextView with id tab_text.
            TextView tab_text = (TextView) ViewFinder.of(v).find(R.id.tab_text);
            if(index == i) {
                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                if(!TextUtils.isEmpty(festiveColor)) {
                    try {
                        // Example: festiveColor FF5500 becomes #FF5500. An unparsable value makes
                        // Color.parseColor throw, and the default select color is used instead.
                        tab_text.setTextColor(Color.parseColor("#" + festiveColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                        tab_text.setTextColor(getContext().getResources().getColor(R.color.color_tab_text_select));
                    }
                }else{
                    tab_text.setTextColor(getContext().getResources().getColor(R.color.color_tab_text_select));
                }

            }else{
                tab_text.setTypeface(Typeface.DEFAULT);
                tab_text.setTextColor(getContext().getResources().getColor(R.color.color_tab_text_normal));
            }
            if(v != null) {
                // The selected tab is disabled, and a disabled view does not run its click
                // listener, so tapping it again does nothing.
                v.setEnabled(index != i);
                v.setSelected(index == i);
            }
        }
    }
}
