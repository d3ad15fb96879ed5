/*
 * Pairs a list of ShopConfigEntity.ShopIntroArr items with one intro string.
 */
package com.evsaro.android.dd.expansion.event;

import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;

import java.util.List;

public class SaveShopIntroEvent {

    public List<ShopConfigEntity.ShopIntroArr> introList;
    public String intro;

    public SaveShopIntroEvent(List<ShopConfigEntity.ShopIntroArr> introList, String intro) {
        // Keeps the passed list reference rather than a copy.
        this.introList = introList;
        this.intro = intro;
    }
}
