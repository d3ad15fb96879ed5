/*
 * Copies the "pos" intent extra into MerchantLiteMemberBuyActivity.position through ARouter's
 * ISyringe injection, and keeps the field's current value when the extra is absent.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantLiteMemberBuyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantLiteMemberBuyActivity substitute = (MerchantLiteMemberBuyActivity)target;
    // The field's own value is the default, so with no "pos" extra position stays 0 and the
    // activity schedules no page switch.
    substitute.position = substitute.getIntent().getIntExtra("pos", substitute.position);
  }
}
