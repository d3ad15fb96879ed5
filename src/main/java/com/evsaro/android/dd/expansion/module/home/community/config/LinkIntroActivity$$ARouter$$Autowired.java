package com.evsaro.android.dd.expansion.module.home.community.config;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import h3.a_2;

public class LinkIntroActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().e(SerializationService.class);
    LinkIntroActivity substitute = (LinkIntroActivity)target;
    // When "type" is absent, the field keeps its current value, which is 0 on a new instance.
    substitute.linkType = substitute.getIntent().getIntExtra("type", substitute.linkType);
  }
}
