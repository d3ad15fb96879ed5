/*
 * Carries no data; a receiver learns only that it was sent.
 */
package com.evsaro.android.dd.expansion.event;

public class ClosePayResultPageEvent {
    public ClosePayResultPageEvent() {
    }
}
