/*
 * Fills a ConfirmOrderActivity's count, skuId and goodsId from string extras, keeping current
 * values when the extras or keys are missing. It also reads the "address" serializable extra into
 * the address field. That field is assigned directly, so it is null when the intent lacks the
 * extra; AddressActivity attaches it when it navigates here.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evsaro.android.dd.expansion.entity.AddressWrap;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.count = substitute.getIntent().getExtras() == null ? substitute.count : substitute.getIntent().getExtras().getString("count", substitute.count);
    substitute.skuId = substitute.getIntent().getExtras() == null ? substitute.skuId : substitute.getIntent().getExtras().getString("skuId", substitute.skuId);
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
    substitute.address = (AddressWrap) substitute.getIntent().getSerializableExtra("address");
  }
}
