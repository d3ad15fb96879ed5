/*
 * Carries one int position; no range is checked on construction.
 */
package com.evsaro.android.dd.expansion.event;

public class UnSaveAndJumpEvent {

    public int pos;

    public UnSaveAndJumpEvent(int pos) {
        this.pos = pos;
    }
}
