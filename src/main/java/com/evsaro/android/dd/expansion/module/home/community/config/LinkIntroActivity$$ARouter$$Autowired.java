/*
 * Sets the intro activity's linkType from the int extra "type" when ARouter injects it;
 * getIntExtra returns the field's current value, 3 by default, when the extra is absent.
 */
package com.evsaro.android.dd.expansion.module.home.community.config;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LinkIntroActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LinkIntroActivity substitute = (LinkIntroActivity)target;
    substitute.linkType = substitute.getIntent().getIntExtra("type", substitute.linkType);
  }
}
