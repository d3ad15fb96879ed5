/*
 * Holds two int codes, pay type and status; their meanings are not defined here.
 */
package com.evsaro.android.dd.expansion.event;

public class PayResultEvent {
    public int payType;
    public int payStatus;

    public PayResultEvent(int payType, int payStatus) {
        this.payType = payType;
        this.payStatus = payStatus;
    }
}
