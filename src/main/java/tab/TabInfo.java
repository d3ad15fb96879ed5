package tab;

import androidx.fragment.app.Fragment;

import app.menu.MenuTab;

/**
 * One tab of the main screen: its tag, its fragment and the tab that made it.
 */
public class TabInfo {
    public final String tag;
    public final Fragment fragment;
    public final MenuTab menuTab;

    public TabInfo(String tag, Fragment fragment, MenuTab menuTab) {
        this.tag = tag;
        this.fragment = fragment;
        this.menuTab = menuTab;
    }
}
