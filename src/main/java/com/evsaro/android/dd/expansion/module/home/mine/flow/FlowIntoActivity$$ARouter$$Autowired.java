/*
 * Runs when the activity is injected: it looks up the serialization service, then copies the
 * integer "type" extra from the intent into the activity's type field.
 */
package com.evsaro.android.dd.expansion.module.home.mine.flow;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FlowIntoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlowIntoActivity substitute = (FlowIntoActivity)target;
    // When the intent has no "type" extra, the field keeps the value it already had.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
