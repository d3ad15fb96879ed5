package com.evsaro.android.dd.expansion.entity;

/**
 * One device fact handed to the H5 page as JSON: a label and its value.
 */
public class DeviceInfoBean {
    private String name;
    private String value;

    public DeviceInfoBean(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
