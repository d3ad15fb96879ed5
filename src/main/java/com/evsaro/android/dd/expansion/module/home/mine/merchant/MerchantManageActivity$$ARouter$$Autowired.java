/*
 * Copies the "isMerchantRole" and "pos" intent extras into MerchantManageActivity's merchantRole
 * and position through ARouter's ISyringe injection; each field keeps its current value when its
 * extra is missing.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantManageActivity substitute = (MerchantManageActivity)target;
    // Missing extras leave merchantRole false and position 0. In that case the title is not
    // changed and no page switch is scheduled.
    substitute.merchantRole = substitute.getIntent().getBooleanExtra("isMerchantRole", substitute.merchantRole);
    substitute.position = substitute.getIntent().getIntExtra("pos", substitute.position);
  }
}
