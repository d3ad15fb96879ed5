/*
 * Wraps a single integer pay status under BaseEntity's common part, reached through
 * getData().getPay_status().
 */
package com.evsaro.android.dd.expansion.entity;

public class OrderPayStatusEntity extends BaseEntity {


    private OrderPayStatus data;

    public OrderPayStatus getData() {
        return data;
    }

    public void setData(OrderPayStatus orderdetailsInfoBean) {
        data = orderdetailsInfoBean;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing OrderPayStatusEntity. An
     * unset pay_status reads 0.
     */
    public class OrderPayStatus {
        public int pay_status;

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

    }
}
