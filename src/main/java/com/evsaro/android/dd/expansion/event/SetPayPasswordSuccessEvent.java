/*
 * Fieldless marker; its constructor body is empty and stores nothing.
 */
package com.evsaro.android.dd.expansion.event;

public class SetPayPasswordSuccessEvent {
    public SetPayPasswordSuccessEvent() {

    }
}
