/*
 * Carries a list of order summaries under BaseEntity's common part. Each Info holds ids, amounts,
 * quantity, goods name and image, SKU name, an expire time and an integer order status. Only Info
 * has setters; the outer list has a getter alone.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class OrderListEntity extends BaseEntity {
    /**
     * No setData exists here, so this list is written only by direct field access and otherwise
     * stays null.
     */
    private List<Info> data;

    public List<Info> getData() {
        return data;
    }

    public static class Info {
        /**
         * pay_money and user_pay_money are separate text amounts; nothing here relates one to the
         * other.
         */
        private String pay_money;
        /**
         * buy_num is text here, unlike the int buy_num in OrderdetailsInfoBean.OrderDetail, so
         * moving a value between the two needs a conversion.
         */
        private String buy_num;
        private String id;
        private String order_number;
        private String user_pay_money;
        private String goods_name;
        private String goods_image;
        /**
         * A long whose unit this class does not fix; an unset value reads 0.
         */
        private long expire_time;
        /**
         * An int here, while OrderDetail keeps order_status as a String, so comparing the two
         * needs a conversion.
         */
        private int order_status;
        private String sku_name;

        public String getPay_money() {
            return pay_money;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getId() {
            return id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getUser_pay_money() {
            return user_pay_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setUser_pay_money(String user_pay_money) {
            this.user_pay_money = user_pay_money;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }
    }
}
