/*
 * Holds a response whose data is one SplashImage with a single String field, zen, which its getter
 * and setter read and write unchanged.
 */
package com.evsaro.android.dd.expansion.entity;

public class SplashImageEntity extends BaseEntity {
    private SplashImage data;

    public SplashImage getData() {
        return data;
    }

    public void setData(SplashImage data) {
        this.data = data;
    }

    public static class SplashImage {
        private String zen;

        public String getZen() {
            return zen;
        }

        public void setZen(String zen) {
            this.zen = zen;
        }
    }

}
