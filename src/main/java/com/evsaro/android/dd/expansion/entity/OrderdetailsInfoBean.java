/*
 * Models one order's detail response without BaseEntity. It has its own code and message, then an
 * OrderDetail with prices, quantities, status and refund text, times, shipping and address data,
 * group-buy fields, and a list of GroupMember entries. OrderDetail is an inner class tied to an
 * OrderdetailsInfoBean, while GroupMember is static. Fields are a mix of public and private, but
 * every OrderDetail field has a getter and setter, and the address has two accessor pairs over one
 * field. Nothing computes or validates values: all price and money fields are strings, and
 * defaults come from Java's field defaults.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class OrderdetailsInfoBean {

    /**
     * code and msg live here directly because this class does not extend BaseEntity. They are
     * public and also have accessors.
     */
    public int code;
    public String msg;
    public OrderDetail data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OrderDetail getData() {
        return data;
    }

    public void setData(OrderDetail data) {
        this.data = data;
    }

    /**
     * Inner and non-static, so constructing one by hand needs an enclosing instance, as in
     * bean.new OrderDetail().
     */
    public class OrderDetail {
        /**
         * The int fields level_up_card_pop, presale_day, is_avoid and teamwork_num read 0 when
         * unset, so absence and an explicit 0 look the same.
         */
        private int level_up_card_pop;
        /**
         * buy_num is an int here, while order_status below is a String.
         */
        public int buy_num;
        private int presale_day;
        private String teamwork;
        public String dao;
        private int is_avoid;
        public String specs;
        public String price;
        /**
         * String here, unlike the int order_status in OrderListEntity.Info, so values moved
         * between the two need parsing or formatting.
         */
        public String order_status;
        public String shipping_price;
        private String order_status_refund_desc;
        public String shi_price;
        public String photo_x;
        /**
         * is_request_refund and extend_time are longs whose units this class does not fix; unset
         * values read 0.
         */
        private long is_request_refund;
        private String subsidy_money;
        public String pro_name;
        public String send_time;
        public String product_id;
        private int teamwork_num;
        private String refund_type;
        private String teamwork_price;
        private long extend_time;
        public String id;
        public String pay_money;
        /**
         * The coupon, redeem, subsidy, commission and zero-sign amounts are separate text fields.
         * No method here combines them into pay_money or checks them against it.
         */
        private String coupon_price;
        public String pay_time;
        /**
         * Named user_address_id yet typed as AddressBean. getAddress/setAddress and
         * getUser_address_id/setUser_address_id all read or write this same field, so a write
         * through either pair is seen by both.
         */
        public AddressBean user_address_id;
        public String order_number;
        private String redeem_price;
        /**
         * wu_liu also appears in LogisticsBean.LogisticsData; the two fields are independent and
         * nothing here copies between them.
         */
        public String wu_liu;
        /**
         * Null until set; each GroupMember entry carries an avatar, a name and an add time.
         */
        private List<GroupMember> teamwork_list;
        private String seckill_desc;
        public String addtime;
        private String seckill_id;
        private String user_commission;
        private String zero_sign_price;
        public String pay_type;

        public int getLevel_up_card_pop() {
            return level_up_card_pop;
        }

        public void setLevel_up_card_pop(int level_up_card_pop) {
            this.level_up_card_pop = level_up_card_pop;
        }

        /**
         * Alias of getUser_address_id: both return the same reference.
         */
        public AddressBean getAddress() {
            return user_address_id;
        }

        /**
         * Writes the same field as setUser_address_id, so whichever of the two is called last
         * wins.
         */
        public void setAddress(AddressBean addressBean) {
            user_address_id = addressBean;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public int getPresale_day() {
            return presale_day;
        }

        public void setPresale_day(int presale_day) {
            this.presale_day = presale_day;
        }

        public String getTeamwork() {
            return teamwork;
        }

        public void setTeamwork(String teamwork) {
            this.teamwork = teamwork;
        }

        public String getDao() {
            return dao;
        }

        public void setDao(String dao) {
            this.dao = dao;
        }

        public int getIs_avoid() {
            return is_avoid;
        }

        public void setIs_avoid(int is_avoid) {
            this.is_avoid = is_avoid;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public void setShipping_price(String shipping_price) {
            this.shipping_price = shipping_price;
        }

        public String getOrder_status_refund_desc() {
            return order_status_refund_desc;
        }

        public void setOrder_status_refund_desc(String order_status_refund_desc) {
            this.order_status_refund_desc = order_status_refund_desc;
        }

        public String getShi_price() {
            return shi_price;
        }

        public void setShi_price(String shi_price) {
            this.shi_price = shi_price;
        }

        public String getPhoto_x() {
            return photo_x;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public long getIs_request_refund() {
            return is_request_refund;
        }

        public void setIs_request_refund(long is_request_refund) {
            this.is_request_refund = is_request_refund;
        }

        public String getSubsidy_money() {
            return subsidy_money;
        }

        public void setSubsidy_money(String subsidy_money) {
            this.subsidy_money = subsidy_money;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getTeamwork_num() {
            return teamwork_num;
        }

        public void setTeamwork_num(int teamwork_num) {
            this.teamwork_num = teamwork_num;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getTeamwork_price() {
            return teamwork_price;
        }

        public void setTeamwork_price(String teamwork_price) {
            this.teamwork_price = teamwork_price;
        }

        public long getExtend_time() {
            return extend_time;
        }

        public void setExtend_time(long extend_time) {
            this.extend_time = extend_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public AddressBean getUser_address_id() {
            return user_address_id;
        }

        public void setUser_address_id(AddressBean user_address_id) {
            this.user_address_id = user_address_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getRedeem_price() {
            return redeem_price;
        }

        public void setRedeem_price(String redeem_price) {
            this.redeem_price = redeem_price;
        }

        public String getWu_liu() {
            return wu_liu;
        }

        public void setWu_liu(String wu_liu) {
            this.wu_liu = wu_liu;
        }

        /**
         * Returns the stored list itself, so edits made through it change this OrderDetail.
         */
        public List<GroupMember> getTeamwork_list() {
            return teamwork_list;
        }

        public void setTeamwork_list(List<GroupMember> teamwork_list) {
            this.teamwork_list = teamwork_list;
        }

        public String getSeckill_desc() {
            return seckill_desc;
        }

        public void setSeckill_desc(String seckill_desc) {
            this.seckill_desc = seckill_desc;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getUser_commission() {
            return user_commission;
        }

        public void setUser_commission(String user_commission) {
            this.user_commission = user_commission;
        }

        public String getZero_sign_price() {
            return zero_sign_price;
        }

        public void setZero_sign_price(String zero_sign_price) {
            this.zero_sign_price = zero_sign_price;
        }
    }

    /**
     * Static, unlike OrderDetail, so it can be built without an enclosing instance.
     */
    public static class GroupMember {
        private String user_avatar;
        private String user_name;
        private String addtime;

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
