/*
 * No fields, so receivers only learn that it was sent.
 */
package com.evsaro.android.dd.expansion.event;

public class ShareSuccessEvent {
    public ShareSuccessEvent() {
    }
}
