/*
 * Holds one goods-detail payload: BaseEntity's common part plus a single GoodsDetail object in
 * data. That object carries price and sales text, media links, a numeric first discount, and lists
 * of spec attributes and SKUs. Every member is a plain field with a getter and setter and no logic
 * or validation, so whatever fills the object decides what the values look like. Anything never
 * set stays null, or 0.0 for the discount.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class GoodsDetailEntity extends BaseEntity {
    /**
     * Null until setData is called, so a caller chaining getData().getX() needs the holder filled
     * first or it hits a NullPointerException.
     */
    private GoodsDetail data;

    public GoodsDetail getData() {
        return data;
    }

    public void setData(GoodsDetail data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be constructed on its own without an enclosing GoodsDetailEntity.
     */
    public static class GoodsDetail {
        /**
         * Prices and sales volume are kept as text exactly as supplied. Any arithmetic on them
         * needs parsing first, and a null or unparsable value is left for the caller to handle.
         */
        private String current_price;
        private String original_price;
        private String sales_volume;
        private String benefit_content;
        private String goods_id;
        private String goods_name;
        private String goods_image;
        private String pro_video;
        /**
         * The list getters hand back the stored reference itself. Changes a caller makes to a
         * returned list are therefore seen by every later reader of this object.
         */
        private List<String> goods_banner;
        private List<String> details_image;
        /**
         * The only numeric field here is a primitive double. When never set it reads 0.0 rather
         * than null, so a missing value cannot be told apart from a real zero.
         */
        private double first_discount;
        /**
         * Spec attributes and SKU entries are separate lists, and nothing here links an SKU to the
         * attributes it uses. Any matching happens in the code that reads them.
         */
        private List<GoodsSpecAttrEntity> goods_attr;
        private List<GoodsSkuDetailEntity> sku;

        public String getCurrent_price() {
            return current_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public String getBenefit_content() {
            return benefit_content;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getPro_video() {
            return pro_video;
        }

        public List<String> getGoods_banner() {
            return goods_banner;
        }

        public List<String> getDetails_image() {
            return details_image;
        }

        public double getFirst_discount() {
            return first_discount;
        }

        public List<GoodsSpecAttrEntity> getGoods_attr() {
            return goods_attr;
        }

        public List<GoodsSkuDetailEntity> getSku() {
            return sku;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setSales_volume(String sales_volume) {
            this.sales_volume = sales_volume;
        }

        public void setBenefit_content(String benefit_content) {
            this.benefit_content = benefit_content;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setPro_video(String pro_video) {
            this.pro_video = pro_video;
        }

        public void setGoods_banner(List<String> goods_banner) {
            this.goods_banner = goods_banner;
        }

        public void setDetails_image(List<String> details_image) {
            this.details_image = details_image;
        }

        public void setFirst_discount(double first_discount) {
            this.first_discount = first_discount;
        }

        public void setGoods_attr(List<GoodsSpecAttrEntity> goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setSku(List<GoodsSkuDetailEntity> sku) {
            this.sku = sku;
        }
    }
}
