/*
 * Fieldless marker; the empty constructor just allows plain instantiation.
 */
package com.evsaro.android.dd.expansion.event;

public class FromBackgroundEvent {
    public FromBackgroundEvent() {
    }
}
