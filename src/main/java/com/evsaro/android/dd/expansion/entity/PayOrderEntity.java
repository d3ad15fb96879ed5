/*
 * Holds an order listing response as a chain: data, then Info, then a list of Detail, where each
 * Detail may carry its own list of Refund entries. Every class is a plain holder whose setters
 * store what they are given and whose getters return the stored reference. The money and time
 * strings are never parsed here.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class PayOrderEntity extends BaseEntity {
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public static class Info {
        private List<Detail> list;

        public List<Detail> getList() {
            return list;
        }

        public void setList(List<Detail> list) {
            this.list = list;
        }
    }

    /**
     * The sample's kind_id key has no field here, so that value is not kept on a Detail. money is
     * a signed String such as "-30.00", so parse it, for example with BigDecimal, before summing.
     */
    public static class Detail {

        /**
         * title : 创建店铺
         * kind_id : 1
         * money : -30.00
         * addtime : 2019-05-31 12:01
         * refund : [{"order_id":"134-38798","refund_money":"10.00","refund_time":"2019-06-20"}]
         */

        private String title;
        private String addtime;
        private String money;
        private List<Refund> refund;
        /**
         * is_expand is not among the sample keys; it stays false until setIs_expand changes it.
         */
        private boolean is_expand;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Returns null when no refund list was set, so check before iterating.
         */
        public List<Refund> getRefund() {
            return refund;
        }

        public void setRefund(List<Refund> refund) {
            this.refund = refund;
        }

        public boolean isIs_expand() {
            return is_expand;
        }

        public void setIs_expand(boolean is_expand) {
            this.is_expand = is_expand;
        }
    }

    /**
     * All three fields, including refund_money, are Strings and are stored exactly as given.
     */
    public static class Refund {
        /**
         * order_id : 134-38798
         * refund_money : 10.00
         * refund_time : 2019-06-20
         */

        private String order_id;
        private String refund_money;
        private String refund_time;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }
    }
}
