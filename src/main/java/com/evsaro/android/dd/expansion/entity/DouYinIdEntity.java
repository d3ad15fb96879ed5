package com.evsaro.android.dd.expansion.entity;

/**
 * The account id read from a shared platform link (bind/obtain).
 */
public class DouYinIdEntity extends BaseEntity {

    private DouYinId data;

    public DouYinId getData() {
        return data;
    }

    public void setData(DouYinId data) {
        this.data = data;
    }

    public static class DouYinId {
        private String id;

        public String getId() {
            return id;
        }
    }
}
