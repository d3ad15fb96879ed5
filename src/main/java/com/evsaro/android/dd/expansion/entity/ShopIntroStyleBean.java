package com.evsaro.android.dd.expansion.entity;

/**
 * A shop intro template offered in the app; icon is a drawable resource id.
 */
public class ShopIntroStyleBean {
    private String id;
    private int icon;
    private String title;
    private String desc;

    public ShopIntroStyleBean(String id, int icon, String title, String desc) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
