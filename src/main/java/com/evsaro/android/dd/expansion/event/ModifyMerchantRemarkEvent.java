/*
 * Bundles a shop id, notes and phone as three public strings, none validated.
 */
package com.evsaro.android.dd.expansion.event;

public class ModifyMerchantRemarkEvent {
    public String shopId;
    public String notes;
    public String phone;

    public ModifyMerchantRemarkEvent(String shopId, String notes, String phone) {
        this.shopId = shopId;
        this.notes = notes;
        this.phone = phone;
    }
}
