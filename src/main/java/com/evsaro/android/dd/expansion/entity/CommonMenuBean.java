package com.evsaro.android.dd.expansion.entity;

/**
 * A menu entry built in the app: an id the click handler switches on, a label and a drawable
 * resource id.
 */
public class CommonMenuBean {
    private String id;
    private String name;
    private int icon;

    public CommonMenuBean(String id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
