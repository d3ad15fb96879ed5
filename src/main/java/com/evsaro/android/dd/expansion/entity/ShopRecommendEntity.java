/*
 * Holds the data object whose content list carries the recommended words in the order received;
 * with no content in the response the getter returns null, not an empty list.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * Recommended words for the shop tags (user/recommend/words).
 */
public class ShopRecommendEntity extends BaseEntity {

    private ShopRecommend data;

    public ShopRecommend getData() {
        return data;
    }

    public void setData(ShopRecommend data) {
        this.data = data;
    }

    public static class ShopRecommend {
        private List<String> content;

        public List<String> getContent() {
            return content;
        }
    }
}
