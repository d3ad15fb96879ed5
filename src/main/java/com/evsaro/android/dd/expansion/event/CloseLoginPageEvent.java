/*
 * Fieldless marker; its explicit constructor adds nothing to the default.
 */
package com.evsaro.android.dd.expansion.event;

public class CloseLoginPageEvent {
    public CloseLoginPageEvent() {
    }
}
