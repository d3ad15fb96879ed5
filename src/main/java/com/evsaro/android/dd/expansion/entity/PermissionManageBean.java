/*
 * Pairs name and desc text with a hasPermission flag, all set by the constructor. There is no
 * no-argument constructor, and setHasPermission lets the flag be updated in place after the object
 * is built.
 */
package com.evsaro.android.dd.expansion.entity;

public class PermissionManageBean {
    private String name;
    private String desc;
    private boolean hasPermission;

    public PermissionManageBean(String name, String desc, boolean hasPermission) {
        this.name = name;
        this.desc = desc;
        this.hasPermission = hasPermission;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setName(String name) {
        this.name = name;
    }
}
