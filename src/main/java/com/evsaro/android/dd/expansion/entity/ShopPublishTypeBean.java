package com.evsaro.android.dd.expansion.entity;

/**
 * A way of publishing shop material ("1" pictures, "2" video) with its title and description.
 */
public class ShopPublishTypeBean {
    private String id;
    private String title;
    private String desc;

    public ShopPublishTypeBean(String id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
