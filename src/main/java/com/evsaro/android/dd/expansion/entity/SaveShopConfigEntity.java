package com.evsaro.android.dd.expansion.entity;

/**
 * Result of saving the shop: the URL of its preview page.
 */
public class SaveShopConfigEntity extends BaseEntity {

    private SaveShopConfig data;

    public SaveShopConfig getData() {
        return data;
    }

    public void setData(SaveShopConfig data) {
        this.data = data;
    }

    public static class SaveShopConfig {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
