/*
 * Contract for anything shown as a tab: it supplies its fragment, view and tag, can toggle a
 * reminder dot, and reports a badge count.
 */
package app.menu;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 表示Tab的接口， 任何元素實現此接口，都能夠呈現爲一個Tab
 */
public interface MenuTab{

    /**
     * 建立這個Tab的fragment 的實例
     */
    public Fragment createFragment();

    /**
     * view
     */
    public View getView();

    /**
     * 獲取Tag
     */
    public String getTag();

    //設置紅點顯示
    public void setRemindVisible(boolean visible);

    public int getBadgeCount();
}
