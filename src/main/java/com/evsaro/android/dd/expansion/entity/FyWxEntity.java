/*
 * Holds the parameters of a payment order in an HfWFyWx object inside data. These are a merchant
 * code, order id and amount, order date, start and end times, goods name and detail, notify URLs,
 * a token, an app id and a url. Every value is a string, and none is parsed, checked or formatted
 * here. The class has no logic, so callers get each value exactly as it was set.
 */
package com.evsaro.android.dd.expansion.entity;

/**
 *  富友微信支付实体类
 *
 */
public class FyWxEntity extends BaseEntity {

    private HfWFyWx data;
    public HfWFyWx getData() {
        return data;
    }
    public void setData(HfWFyWx data) {
        this.data = data;
    }

    /**
     * HfWFyWx is a non-static inner class, so each instance holds a reference to an enclosing
     * FyWxEntity and can only be created through one.
     */
    public class HfWFyWx {
        /**
         * backNotifyUrl and pageNotifyUrl are stored separately, and nothing inside this class
         * uses either one.
         */
        private String backNotifyUrl;
        private String goodsDetail;
        private String goodsName;
        private String mchntCd;
        /**
         * The amount is a string, so no currency unit or decimal handling is applied here; callers
         * get it in whatever form it was set.
         */
        private String orderAmt;
        private String orderDate;
        /**
         * orderId and self_order_id are separate fields; nothing here links them or checks that
         * they match.
         */
        private String orderId;
        private String orderTmEnd;
        private String orderTmStart;
        private String order_token;
        private String pageNotifyUrl;
        private String self_order_id;
        private String url;
        private String wxAppid;
        public String getBackNotifyUrl() {
            return backNotifyUrl;
        }
        public String getGoodsDetail() {
            return goodsDetail;
        }
        public String getGoodsName() {
            return goodsName;
        }
        public String getMchntCd() {
            return mchntCd;
        }
        public String getOrderAmt() {
            return orderAmt;
        }
        public String getOrderDate() {
            return orderDate;
        }
        public String getOrderId() {
            return orderId;
        }
        public String getOrderTmEnd() {
            return orderTmEnd;
        }
        public String getOrderTmStart() {
            return orderTmStart;
        }
        public String getOrder_token() {
            return order_token;
        }
        public String getPageNotifyUrl() {
            return pageNotifyUrl;
        }
        public String getSelf_order_id() {
            return self_order_id;
        }
        public String getUrl() {
            return url;
        }
        public String getWxAppid() {
            return wxAppid;
        }
        public void setBackNotifyUrl(String backNotifyUrl) {
            this.backNotifyUrl = backNotifyUrl;
        }
        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
        public void setMchntCd(String mchntCd) {
            this.mchntCd = mchntCd;
        }
        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }
        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
        public void setOrderTmEnd(String orderTmEnd) {
            this.orderTmEnd = orderTmEnd;
        }
        public void setOrderTmStart(String orderTmStart) {
            this.orderTmStart = orderTmStart;
        }
        public void setOrder_token(String order_token) {
            this.order_token = order_token;
        }
        public void setPageNotifyUrl(String pageNotifyUrl) {
            this.pageNotifyUrl = pageNotifyUrl;
        }
        public void setSelf_order_id(String self_order_id) {
            this.self_order_id = self_order_id;
        }
        public void setUrl(String url) {
            this.url = url;
        }
        public void setWxAppid(String wxAppid) {
            this.wxAppid = wxAppid;
        }
    }
}
