/*
 * Switches the fragment shown in a TabContainer's fragment area when a tab is selected. tabs holds
 * one TabInfo per tab, giving its fragment, tag and menu badge by index, and these entries are
 * expected to line up with the container's tab views. selectTab finds or takes the tab's fragment,
 * hides every other fragment, merges any extra arguments, and shows or adds the fragment under the
 * tab tag in one transaction. It then marks the tab selected and hides its badge reminder.
 */
package com.evsaro.android.dd.expansion.widget.home_tab.tab_container;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dispatch.MultiCallbackHandler;
import app.menu.MenuTab;
import tab.TabInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FragmentTabController {
    public TabContainer.OnItemClickListener clickListener;
    public FragmentActivity activity;
    public TabContainer tabContainer;
    public List<TabInfo> tabs;

    public FragmentTabController(FragmentActivity activity, TabContainer tabContainer) {
        this.activity = activity;
        this.tabContainer = tabContainer;
        tabContainer.setItemClickListener(new MultiCallbackHandler(this));
        this.tabs = new ArrayList<>();
    }

    public MenuTab getTabBadge(int index) {
        // An index outside tabs gives null rather than an exception.
        return index >= 0 && index < tabs.size() ? tabs.get(index).menuTab : null;
    }

    public String getTabTag(int index) {
        // An index outside tabs gives an empty tag.
        return index >= 0 && index < tabs.size() ? tabs.get(index).tag : "";
    }

    public void selectTab(int pos, Bundle bundle) {
        if (tabContainer.getSize() == 0) {
            return;
        }
        // An out-of-range position falls back to the first tab: pos 7 or -1 with four tabs selects
        // 0.
        if (pos < 0 || pos >= tabContainer.getSize()) {
            pos = 0;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // A fragment already added under this tab's tag is reused, including one the
        // FragmentManager has restored, instead of the instance in tabs.
        Fragment fragment = fm.findFragmentByTag(getTabTag(pos));
        boolean hasAdded = true;
        if (fragment == null) {
            hasAdded = false;
            // The container can hold more views than tabs has entries, so pos is checked again
            // here. If no fragment is found, nothing changes.
            if (pos >= 0 && pos < tabs.size()) {
                fragment = tabs.get(pos).fragment;
            } else {
                fragment = null;
            }
        }
        if (fragment == null) {
            return;
        }

        //隐藏之前的fragment
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        List<Fragment> fs = fm.getFragments();
        if (fs != null && fs.size() > 0) {
            for (Fragment f : fs) {
                // Every fragment except the target goes to ft.hide.
                if (f != null && f != fragment) {
                     ft.hide(f);
                }
            }
        }
        if (bundle != null) {
            Object oriIndex = null;
            try {
                // Reads Fragment's private mIndex by reflection. If the field is absent, the
                // exception is caught and oriIndex stays null, which counts as not yet indexed.
                Field field = Fragment.class.getDeclaredField("mIndex");
                if (null != field) {
                    field.setAccessible(true);
                    oriIndex = field.get(fragment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Arguments change only while the fragment has no non-negative index. Existing
            // arguments are copied and the new bundle is put over them, so {a=1} plus {a=2, b=3}
            // gives {a=2, b=3}.
            if (null == oriIndex || (Integer) oriIndex < 0) {
                if (null != fragment.getArguments()) {
                    Bundle mergeBundle = new Bundle(fragment.getArguments());
                    mergeBundle.putAll(bundle);
                    fragment.setArguments(mergeBundle);
                } else {
                    fragment.setArguments(bundle);
                }
            }
        }
        // An already-added fragment goes to ft.show. Otherwise it goes to ft.add with the container id
        // and this tab's tag.
        if (hasAdded || fragment.isAdded()) {
            ft.show(fragment);
        } else{
            ft.add(tabContainer.getFragmentContainerId(), fragment, getTabTag(pos));
        }
        // Commits even if the activity state is already saved, accepting that this change may be
        // lost on restore.
        ft.commitAllowingStateLoss();
        tabContainer.setSelectedItem(pos);
        // Clears the reminder on the chosen tab's badge once its fragment is shown.
        if (getTabBadge(pos) != null) {
            getTabBadge(pos).setRemindVisible(false);
        }
    }
}
