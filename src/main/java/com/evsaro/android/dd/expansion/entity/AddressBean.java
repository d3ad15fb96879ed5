package com.evsaro.android.dd.expansion.entity;

/**
 * A delivery address as orders carry it: sheng is the province part, address the street part.
 */
public class AddressBean {
    private String id;
    private String sheng;
    private String address;

    public String getId() {
        return id;
    }

    public String getSheng() {
        return sheng;
    }

    public String getAddress() {
        return address;
    }
}
