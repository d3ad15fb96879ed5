/*
 * Copies intent extras into a ContentReportActivity's fields when inject is called. The "source"
 * extra goes into source and the "id" extra goes into contentId. If the intent has no extras
 * bundle, or a key is missing, the field keeps the value it already held.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ContentReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContentReportActivity substitute = (ContentReportActivity)target;
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
    substitute.contentId = substitute.getIntent().getExtras() == null ? substitute.contentId : substitute.getIntent().getExtras().getString("id", substitute.contentId);
  }
}
