/*
 * Mutable holder for one item's order values: amounts and ids are strings, the quantity is an int
 * and the spec payload has a caller-chosen type T. Nothing here is parsed or validated.
 */
package com.evsaro.android.dd.expansion.entity;

public class AddorderInfoBean<T> {
    /**
     * Public fields and accessors coexist, so these values can change without going through a
     * setter.
     */
    public String price;
    public int buy_num;
    public String product_id;
    public String price_cha_per;//差价比例
    public String specs_id;
    /**
     * T is unbounded, so any object or null fits; specs_id is a separate string and is not kept in
     * sync with it.
     */
    public T specs;
    /**
     * Reachable only through its accessors, unlike the public fields above.
     */
    private String fare_by_piece;
    private String commission;

    public String getFare_by_piece() {
        return this.fare_by_piece;
    }

    public void setFare_by_piece(String fare) {
        this.fare_by_piece = fare;
    }

    public String getCommission() {
        return this.commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getBuy_num() {
        return this.buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getPrice_cha_per() {
        return this.price_cha_per;
    }

    public void setPrice_cha_per(String price_cha_per) {
        this.price_cha_per = price_cha_per;
    }

    public String getSpecs_id() {
        return this.specs_id;
    }

    public void setSpecs_id(String specs_id) {
        this.specs_id = specs_id;
    }

    public T getSpecs() {
        return this.specs;
    }

    public void setSpecs(T specs) {
        this.specs = specs;
    }
}
