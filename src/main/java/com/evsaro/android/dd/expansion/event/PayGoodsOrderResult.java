/*
 * Wraps one boolean outcome, public and mutable after construction.
 */
package com.evsaro.android.dd.expansion.event;

public class PayGoodsOrderResult {
    public boolean isSuccess;

    public PayGoodsOrderResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
