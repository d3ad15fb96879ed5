package com.evsaro.android.dd.expansion.entity;

/**
 * Pay state of an order or a pay order; pay_status is the string "1" once paid, "0" until then.
 */
public class PayStatusEntity extends BaseEntity {

    private PayStatus data;

    public PayStatus getData() {
        return data;
    }

    public void setData(PayStatus data) {
        this.data = data;
    }

    public static class PayStatus {
        private String pay_status;

        public String getPay_status() {
            return pay_status;
        }
    }
}
