/*
 * Fieldless marker whose empty constructor performs no work.
 */
package com.evsaro.android.dd.expansion.event;

public class WithdrawSuccessEvent {

    public WithdrawSuccessEvent() {
    }
}
