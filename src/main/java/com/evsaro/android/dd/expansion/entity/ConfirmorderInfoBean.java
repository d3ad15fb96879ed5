/*
 * Holds one line of an order being confirmed: product id, name and photo, price and price
 * differences, chosen specs, quantity, stock, fare, commission and status. It can be cloned so
 * that a copy can be edited apart from the original, and the clone gets its own specs list. Many
 * fields are public and also have accessors, so values may be set either way; both paths write the
 * same field.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.ArrayList;
import java.util.List;

public class ConfirmorderInfoBean implements Cloneable{
    private String fare;

    public String price_cha;
    public int product_stock;
    public String specs_id;
    public List<SpecCheckedBean> specs;
    public String person;
    public int buy_num;
    private String price_cha_per;
    private String commission;
    private String preferential;
    private String status;
    public String pro_name;
    public String product_id;
    public String photo_x;
    private String fare_by_piece;
    public String headOrFoot;
    private int presale_day;
    /**
     * super.clone() copies every field at once. Strings and ints can be shared as they are, but
     * the specs list would be shared too, so it is rebuilt below.
     */
    @Override
    public ConfirmorderInfoBean clone() {
        ConfirmorderInfoBean o = null;
        try{
            o = (ConfirmorderInfoBean)super.clone();
            // The new list is made even when specs is null, but it is only attached when specs is
            // non-null. With null specs, the copy keeps the null copied by super.clone().
            List<SpecCheckedBean> specCheckedBeans = new ArrayList<>();
            if(getSpecs()!= null) {
                for (SpecCheckedBean item:getSpecs()) {
                    // Each spec entry is cloned, not just referenced, so adding, removing or
                    // replacing entries in the copy's list never touches the original's list. For
                    // example, with two specs the copy gets a fresh list holding two cloned items.
                    specCheckedBeans.add(item.clone());
                }
                o.setSpecs(specCheckedBeans);
            }
        }catch(CloneNotSupportedException e)
        {
            // The class implements Cloneable, so Object.clone does not throw here. Reaching this
            // branch would mean that contract was broken, and the method fails loudly instead of
            // returning null.
            throw new AssertionError();
        }
        return o;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public String getCommission() {
        return commission;
    }

    public String getFare() {
        return fare;
    }

    public String getFare_by_piece() {
        return fare_by_piece;
    }

    public String getHeadOrFoot() {
        return headOrFoot;
    }

    public String getPerson() {
        return person;
    }

    public String getPhoto_x() {
        return photo_x;
    }

    public String getPreferential() {
        return preferential;
    }

    public int getPresale_day() {
        return presale_day;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_cha() {
        return price_cha;
    }

    public String getPrice_cha_per() {
        return price_cha_per;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getProduct_stock() {
        return product_stock;
    }

    public List<SpecCheckedBean> getSpecs() {
        return specs;
    }

    public String getSpecs_id() {
        return specs_id;
    }

    public String getStatus() {
        return status;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setFare_by_piece(String fare_by_piece) {
        this.fare_by_piece = fare_by_piece;
    }

    public void setHeadOrFoot(String headOrFoot) {
        this.headOrFoot = headOrFoot;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPhoto_x(String photo_x) {
        this.photo_x = photo_x;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public void setPresale_day(int presale_day) {
        this.presale_day = presale_day;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_cha(String price_cha) {
        this.price_cha = price_cha;
    }

    public void setPrice_cha_per(String price_cha_per) {
        this.price_cha_per = price_cha_per;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_stock(int product_stock) {
        this.product_stock = product_stock;
    }

    public void setSpecs(List<SpecCheckedBean> specs) {
        this.specs = specs;
    }

    public void setSpecs_id(String specs_id) {
        this.specs_id = specs_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String price;
}
