/*
 * Copies the goodsId, skuId and count string extras from an AddressActivity's launch intent into
 * its fields. Each field keeps its current value when the intent has no extras or lacks that key,
 * and count arrives as a string, not a number.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressActivity substitute = (AddressActivity)target;
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
    substitute.skuId = substitute.getIntent().getExtras() == null ? substitute.skuId : substitute.getIntent().getExtras().getString("skuId", substitute.skuId);
    substitute.count = substitute.getIntent().getExtras() == null ? substitute.count : substitute.getIntent().getExtras().getString("count", substitute.count);
  }
}
