/*
 * Carries one id string, public and unchecked on construction.
 */
package com.evsaro.android.dd.expansion.event;

public class H5AuthToolsEvent {

    public String id;

    public H5AuthToolsEvent(String id) {
        this.id = id;
    }
}
