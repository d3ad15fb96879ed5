/*
 * Copies the "phone" and "isModify" extras of a SetPayPasswordActivity's launching intent into its
 * fields, and keeps a field's current value when its extra is absent.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SetPayPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPayPasswordActivity substitute = (SetPayPasswordActivity)target;
    // The extras bundle is checked for null first; getString then falls back to the current phone
    // when the key is missing.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    // getBooleanExtra returns the current isModify when the extra is missing, so the field
    // defaults to false.
    substitute.isModify = substitute.getIntent().getBooleanExtra("isModify", substitute.isModify);
  }
}
