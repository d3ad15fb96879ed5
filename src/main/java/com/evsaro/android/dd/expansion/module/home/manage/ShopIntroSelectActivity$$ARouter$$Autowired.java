/*
 * Copies the extras of the intent that opened ShopIntroSelectActivity into its fields, so the list
 * and the selected text are in place before the screen reads them.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShopIntroSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopIntroSelectActivity substitute = (ShopIntroSelectActivity)target;
    // If the "shop_intro_arr" extra is absent, getSerializableExtra returns null and introList
    // becomes null.
    substitute.introList = (java.util.ArrayList<com.evsaro.android.dd.expansion.entity.ShopConfigEntity.ShopIntroArr>)substitute.getIntent().getSerializableExtra("shop_intro_arr");
    // With no extras bundle, or no "shopIntro" key, the field keeps its current value.
    substitute.shopIntro = substitute.getIntent().getExtras() == null ? substitute.shopIntro : substitute.getIntent().getExtras().getString("shopIntro", substitute.shopIntro);
  }
}
