/*
 * Copies the "pos" int and "shopIntro" string extras from the launching intent into
 * ShopIntroCustomActivity. Each field keeps its current value when the extra is absent.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShopIntroCustomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopIntroCustomActivity substitute = (ShopIntroCustomActivity) target;
    // getIntExtra returns the given default when the intent has no extras, so pos needs no null
    // check, unlike shopIntro.
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
    substitute.shopIntro = substitute.getIntent().getExtras() == null ? substitute.shopIntro : substitute.getIntent().getExtras().getString("shopIntro", substitute.shopIntro);
  }
}
