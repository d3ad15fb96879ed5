/*
 * Reads route arguments into a SetLoginPasswordActivity, casting target to that type.
 */
package com.evsaro.android.dd.expansion.module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetLoginPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetLoginPasswordActivity substitute = (SetLoginPasswordActivity)target;
    // Each field falls back to its current value when extras are null or the key is absent. "type"
    // picks between change and retrieve modes in initViews, and RegisterActivity supplies "2".
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
