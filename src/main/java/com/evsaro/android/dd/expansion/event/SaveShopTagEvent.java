/*
 * Carries one tag string, public and unchecked on construction.
 */
package com.evsaro.android.dd.expansion.event;

public class SaveShopTagEvent {
    public String tag;

    public SaveShopTagEvent(String tag) {
        this.tag = tag;
    }
}
