/*
 * Wraps a response whose data object holds a single list of picture strings, read through
 * getPictures.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * How-to pictures for binding a platform account (bind/rule).
 */
public class BindIntroEntity extends BaseEntity {

    private Detail data;

    public Detail getData() {
        return data;
    }

    public void setData(Detail data) {
        this.data = data;
    }

    public static class Detail {
        private List<String> pictures;

        /**
         * Null if the response carried no pictures; nothing here supplies a default.
         */
        public List<String> getPictures() {
            return pictures;
        }
    }
}
