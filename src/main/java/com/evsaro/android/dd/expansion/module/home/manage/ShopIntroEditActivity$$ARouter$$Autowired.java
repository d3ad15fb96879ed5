/*
 * Copies launch extras from the Intent into a ShopIntroEditActivity passed in as target: "id" into
 * introType, "pos" into position and the serializable "info" into introInfo. The first two keep
 * their current values when the extra is absent, while introInfo becomes null.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShopIntroEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopIntroEditActivity substitute = (ShopIntroEditActivity)target;
    // The null check on the extras bundle keeps introType unchanged when the Intent carries no
    // extras at all.
    substitute.introType = substitute.getIntent().getExtras() == null ? substitute.introType : substitute.getIntent().getExtras().getString("id", substitute.introType);
    substitute.position = substitute.getIntent().getIntExtra("pos", substitute.position);
    substitute.introInfo = (ShopConfigEntity.ShopIntroArr) substitute.getIntent().getSerializableExtra("info");
  }
}
