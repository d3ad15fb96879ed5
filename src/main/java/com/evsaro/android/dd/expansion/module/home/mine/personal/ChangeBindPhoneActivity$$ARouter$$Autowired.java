/*
 * ARouter injector for ChangeBindPhoneActivity: inject copies the "phone" and "isStepTwo" extras
 * from the launching Intent into the matching fields.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeBindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeBindPhoneActivity substitute = (ChangeBindPhoneActivity)target;
    // Each field keeps its current value when its extra is missing. For isStepTwo that value is
    // false unless set, so a launch without the flag opens step one.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.isStepTwo = substitute.getIntent().getBooleanExtra("isStepTwo", substitute.isStepTwo);
  }
}
