/*
 * Fieldless marker; nothing but its type reaches a receiver.
 */
package com.evsaro.android.dd.expansion.event;

public class InnerSaveShopConfigEvent {

    public InnerSaveShopConfigEvent() {
    }
}
