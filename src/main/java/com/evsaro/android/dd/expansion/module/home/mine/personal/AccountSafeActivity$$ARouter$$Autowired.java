/*
 * ARouter injector for AccountSafeActivity: inject copies the "phone" extra from the launching
 * Intent into the activity's phone field.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AccountSafeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountSafeActivity substitute = (AccountSafeActivity)target;
    // If the Intent has no extras, or no "phone" key, the field keeps its current value.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
