/*
 * Carries one code string, public and unchecked on construction.
 */
package com.evsaro.android.dd.expansion.event;

public class WxBindWithdrawEvent {
    public String code;

    public WxBindWithdrawEvent(String code) {
        this.code = code;
    }
}
