package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * One sku of a goods. sku holds its attribute values in goods_attr order; attr_id pairs each value
 * with its attribute title and is filled in by the app from those two lists.
 */
public class GoodsSkuDetailEntity {
    private String id;
    private String price;
    private String spec_image;
    private List<String> sku;
    private List<GoodsAttrId> attr_id;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getSpec_image() {
        return spec_image;
    }

    public List<String> getSku() {
        return sku;
    }

    public List<GoodsAttrId> getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(List<GoodsAttrId> attr_id) {
        this.attr_id = attr_id;
    }

    /**
     * An attribute title and the value chosen for it, e.g. "尺寸" and "A5".
     */
    public static class GoodsAttrId {
        private String title;
        private String content;

        public GoodsAttrId() {
        }

        public GoodsAttrId(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
