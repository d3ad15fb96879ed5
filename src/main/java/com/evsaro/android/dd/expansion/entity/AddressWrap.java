package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries the entered delivery address (name, phone, province, city, county, address) to the
 * confirm-order page as an intent extra.
 */
public class AddressWrap implements Serializable {
    private HashMap<String, String> map;

    public HashMap<String, String> getMap() {
        return map;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }
}
