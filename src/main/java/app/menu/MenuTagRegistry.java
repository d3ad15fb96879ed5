/*
 * Static lookup from fragment class to tab tag, filled once when the class initialises. Unlisted
 * classes fall back to their class name in MenuTabItemView.
 */
package app.menu;

import com.evsaro.android.dd.expansion.module.home.community.CommunityFragment;

import java.util.HashMap;

/**
 * Tag注册表
 */
public class MenuTagRegistry
{
    public static HashMap<Class, String> tagByClass = new HashMap<Class, String>();

    static
    {
        tagByClass.put(CommunityFragment.class, "URL/" + "home");
    }
}
