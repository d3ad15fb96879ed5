/*
 * No fields, so it signals an occurrence without any details.
 */
package com.evsaro.android.dd.expansion.event;

public class ModifyBindPhoneSuccessEvent {
    public ModifyBindPhoneSuccessEvent() {
    }
}
