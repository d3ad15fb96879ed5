/*
 * Serializable data for one tab: its title, a match string, a badge count, a local image resource,
 * and optional remote URLs for the selected and normal icons.
 */
package app.menu;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTabEntry implements Serializable
{
    public String title;
    public String pattern;
    public int badgeCount = 0;
    public int imageRes;

    public String selectedIcon;
    public String normalIcon;



    /**
     * The argument, not the field, is compiled as a regular expression and searched for inside the
     * stored pattern, and an exact equal string returns early. For example, content "home" against
     * pattern "URL/home" is found. Empty or null content gives false, and content that is not a
     * valid expression throws.
     */
    public boolean matches(String content)
    {
        if (TextUtils.isEmpty(content))
            return false;
        if (content.equals(pattern))
            return true;

        Pattern pattern = Pattern.compile(content);

        Matcher matcher = pattern.matcher(this.pattern);
        return matcher.find();
    }

    public MenuTabEntry(String title, String pattern, int badgeCount, int resource) {
        this.title = title;
        this.pattern = pattern;
        this.badgeCount = badgeCount;
        this.imageRes = resource;
    }

    public MenuTabEntry() {
    }
}
