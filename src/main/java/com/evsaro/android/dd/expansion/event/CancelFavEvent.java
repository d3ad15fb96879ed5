/*
 * Pairs an id string with an int type; both are public and mutable.
 */
package com.evsaro.android.dd.expansion.event;

public class CancelFavEvent {
    public String id;
    public int type;

    public CancelFavEvent(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
