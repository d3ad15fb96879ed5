/*
 * Copies intent extras into a SubjectDetailActivity. The "id" string goes into subjectId and is
 * left unchanged when the intent has no extras bundle. The "base_mode" boolean goes into baseMode,
 * which keeps its current value when that key is missing.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectDetailActivity substitute = (SubjectDetailActivity)target;
    substitute.subjectId = substitute.getIntent().getExtras() == null ? substitute.subjectId : substitute.getIntent().getExtras().getString("id", substitute.subjectId);
    substitute.baseMode = substitute.getIntent().getBooleanExtra("base_mode", substitute.baseMode);
  }
}
