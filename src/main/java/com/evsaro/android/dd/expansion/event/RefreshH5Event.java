/*
 * Fieldless marker; its empty constructor stores nothing at all.
 */
package com.evsaro.android.dd.expansion.event;

public class RefreshH5Event {
    public RefreshH5Event() {
    }
}
