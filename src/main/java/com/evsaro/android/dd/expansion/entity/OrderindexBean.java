/*
 * Holds the data for an order preview under BaseEntity's common part. One Orderindex carries total
 * and pay amounts, postage, goods name, image and spec, buy count, stock, an address status, a
 * fare hint, and a Discount with a first discount. Orderindex and Discount are non-static inner
 * classes, so each instance belongs to an OrderindexBean. Only storage lives here; no amount is
 * derived from the others.
 */
package com.evsaro.android.dd.expansion.entity;

public class OrderindexBean extends BaseEntity {


    /**
     * Public and also reachable through getData/setData, so both routes write the same reference.
     * It stays null until one of them does.
     */
    public Orderindex data;

    public Orderindex getData() {
        return data;
    }

    public void setData(Orderindex data) {
        this.data = data;
    }


    public class Orderindex<T,k> {



        /**
         * total_money, postage and pay_money are independent strings; nothing here computes
         * pay_money from the total and postage.
         */
        public String total_money;
        private String postage;
        public String pro_price_hui;
        public String goods_name;
        public String goods_image;
        private String pay_money;
        private String fare_by_piece;
        public String buy_num;
        /**
         * Its accessors getFareBatchHint/setFareBatchHint match this camelCase spelling, not the
         * snake_case used by the other fields.
         */
        private String fareBatchHint;

        /**
         * fare_by_piece is text kept apart from postage; nothing here combines the two.
         */
        public String getFare_by_piece() {
            return fare_by_piece;
        }

        public void setFare_by_piece(String fare_by_piece) {
            this.fare_by_piece = fare_by_piece;
        }

        /**
         * Null unless setDiscount is called, so getDiscount().getFirst_discount() needs a null
         * check.
         */
        private Discount discount;
        public String spec;
        public String id;

        private String address_status;

        public String getPro_price_hui() {
            return pro_price_hui;
        }

        public void setPro_price_hui(String pro_price_hui) {
            this.pro_price_hui = pro_price_hui;
        }


        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }


        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Primitive int, so stock reads 0 when never set, the same as a real zero.
         */
        public int product_stock;

        public int getProduct_stock() {
            return product_stock;
        }

        public void setProduct_stock(int product_stock) {
            this.product_stock = product_stock;
        }

        public Discount getDiscount() {
            return discount;
        }

        public void setDiscount(Discount discount) {
            this.discount = discount;
        }

        public String getFareBatchHint() {
            return fareBatchHint;
        }

        public void setFareBatchHint(String fareBatchHint) {
            this.fareBatchHint = fareBatchHint;
        }

        public String getAddress_status() {
            return address_status;
        }

        public void setAddress_status(String address_status) {
            this.address_status = address_status;
        }
    }

    /**
     * first_discount is a String here, whereas GoodsDetailEntity.GoodsDetail keeps it as a double,
     * so moving the value across needs parsing.
     */
    public class Discount {

        private String first_discount;

        public String getFirst_discount() {
            return first_discount;
        }

        public void setFirst_discount(String first_discount) {
            this.first_discount = first_discount;
        }
    }
}
