/*
 * Copies the shopId, phone and notes string extras from a MerchantRemarkActivity's launch intent
 * into its matching fields. Each field keeps its current value when the intent has no extras
 * bundle or the bundle lacks that key.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantRemarkActivity substitute = (MerchantRemarkActivity)target;
    // A missing bundle and a missing key both fall back to the field's existing value.
    substitute.shopId = substitute.getIntent().getExtras() == null ? substitute.shopId : substitute.getIntent().getExtras().getString("shopId", substitute.shopId);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.notes = substitute.getIntent().getExtras() == null ? substitute.notes : substitute.getIntent().getExtras().getString("notes", substitute.notes);
  }
}
