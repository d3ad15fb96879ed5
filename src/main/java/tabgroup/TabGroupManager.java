/*
 * initTabs replaces the public tabs list with one MenuTabItemView per description, in list order,
 * so a second call discards the earlier tabs instead of appending to them.
 */
package tabgroup;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.menu.MenuTab;
import app.menu.MenuTabEntry;
import app.menu.MenuTabInfo;
import app.menu.MenuTabItemView;

/**
 * Makes the main screen's tabs from their descriptions, in order.
 */
public class TabGroupManager {
    public final List<MenuTab> tabs;

    public TabGroupManager(int capacity) {
        // The capacity only presizes the list; more descriptions than that still fit.
        tabs = new ArrayList<>(capacity);
    }

    public void initTabs(Context context, List<MenuTabInfo<MenuTabEntry>> infos) {
        tabs.clear();
        for (MenuTabInfo<MenuTabEntry> info : infos) {
            tabs.add(new MenuTabItemView(context, info));
        }
    }
}
