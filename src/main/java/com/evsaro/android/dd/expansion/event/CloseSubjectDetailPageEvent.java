/*
 * Fieldless marker whose empty constructor does no work at all.
 */
package com.evsaro.android.dd.expansion.event;

public class CloseSubjectDetailPageEvent {
    public CloseSubjectDetailPageEvent() {
    }
}
