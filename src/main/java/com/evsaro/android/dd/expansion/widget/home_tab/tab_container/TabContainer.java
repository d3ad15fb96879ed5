/*
 * Contract between tab views and FragmentTabController: a container holding tab views and a
 * fragment area that reports tab clicks by index.
 */
package com.evsaro.android.dd.expansion.widget.home_tab.tab_container;

import android.view.View;

public interface TabContainer {
    void removeAllTabs();

    void addTab(final View view);

    int getFragmentContainerId();

    int getSize();

    void setItemClickListener(OnItemClickListener listener);

    void setSelectedItem(int index);

    interface OnItemClickListener {
         /**
          * Returning true lets the container mark the clicked tab selected.
          */
         boolean onItemClick(int pos_tab, View v);
    }
}
