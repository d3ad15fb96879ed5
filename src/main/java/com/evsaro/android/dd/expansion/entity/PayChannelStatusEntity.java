/*
 * Holds a payment-channel status response: data carries one PayChannelStatus, whose switches, bank
 * card list and ordered list of pay channels are read through plain getters and setters. CardList
 * and PayChannelList are declared beside PayChannelStatus rather than inside it, so code names
 * them as PayChannelStatusEntity.CardList and PayChannelStatusEntity.PayChannelList. No method
 * checks or converts a value. Each setter stores its argument and each getter hands back the
 * stored reference, so a list returned here is the same object the entity holds, and changes made
 * through it show up in the entity.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class PayChannelStatusEntity extends BaseEntity {

    /**
     * Stays null until setData is called, so callers reading nested values should check it first.
     */
    private PayChannelStatus data;

    public PayChannelStatus getData() {
        return data;
    }

    public void setData(PayChannelStatus data) {
        this.data = data;
    }

    /**
     * The switch fields are Strings, so a check must compare against "1" with equals; an int
     * comparison never matches, and a field that was never set is null rather than "0".
     */
    public static class PayChannelStatus {

        /**
         * 服务包支持状态，1=支持，0=不支持
         */
        private String service_support;

        /**
         * 掌信登录是否开启，1=开启，0=关闭
         */
        private String zx_login;

        /**
         * 微信支付0=关闭,1=开启
         */
        private String wxpay;

        /**
         * 支付宝支付0=关闭,1=开启
         */
        private String alipay;

        /**
         * 代付下单开关 0=关闭,1=开启
         */
        private String replacepay;

        /**
         * 银行卡信息
         */
        private List<CardList> card_list;

        /**
         * 支付方式
         */
        private List<PayChannelList> sort;

        public String getService_support() {
            return service_support;
        }

        public void setService_support(String service_support) {
            this.service_support = service_support;
        }

        public String getZx_login() {
            return zx_login;
        }

        public void setZx_login(String zx_login) {
            this.zx_login = zx_login;
        }

        public String getWxpay() {
            return wxpay;
        }

        public void setWxpay(String wxpay) {
            this.wxpay = wxpay;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getReplacepay() {
            return replacepay;
        }

        public void setReplacepay(String replacepay) {
            this.replacepay = replacepay;
        }

        /**
         * Returns the stored list itself, or null when it was never set, so callers must guard for
         * null as well as for an empty list.
         */
        public List<CardList> getCard_list() {
            return card_list;
        }

        public void setCard_list(List<CardList> card_list) {
            this.card_list = card_list;
        }

        /**
         * Works like getCard_list: the list keeps whatever order it was set with, and nothing here
         * sorts it.
         */
        public List<PayChannelList> getSort() {
            return sort;
        }

        public void setSort(List<PayChannelList> sort) {
            this.sort = sort;
        }
    }

    public static class CardList {

        /**
         * id
         */
        private String id;

        /**
         * 卡类型
         */
        private int card_type;

        /**
         * 开户行
         */
        private String bank_name;

        /**
         * 卡号
         */
        private String card_id;

        /**
         * 是否通过，-1错误，0正在审核 1通过
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * card_type is an int, unlike the other card fields, so a card whose type was never set
         * reads as 0 rather than null.
         */
        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        /**
         * Holds one of the String codes listed in the field comment, so compare with equals, for
         * example "1".equals(getStatus()), rather than parsing.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One entry in the sort list. status is a String while recommend and is_set_password are ints,
     * so the same 0/1 idea needs equals("1") for status but == 1 for the other two.
     */
    public static class PayChannelList {

        /**
         * 标签头
         */
        private String label;

        /**
         * 标签名字
         */
        private String name;

        /**
         * 支付状态,支持返回0或1, 0不可用，1可用
         */
        private String status;

        /**
         * 渠道
         */
        private String channel;

        /**
         * 余额，仅当前余额支付才有
         */
        private String balance;

        /**
         * 当前余额支付前端图标
         */
        private String url;

        /**
         * 1推荐，0不推荐
         */
        private int recommend;

        /**
         * 1已设置，0未设置；（仅针对当前余额支付）
         */
        private int is_set_password;

        /**
         * balance is kept as a String, so parse it, for example with BigDecimal, before any
         * arithmetic.
         */
        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        /**
         * An int that reads 0 when it was never set, which looks the same as the 0 that means no
         * password is set.
         */
        public int getIs_set_password() {
            return is_set_password;
        }

        public void setIs_set_password(int is_set_password) {
            this.is_set_password = is_set_password;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
