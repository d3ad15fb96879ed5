/*
 * Copies three string extras from a ReceiveCardActivity's launching intent into its fields:
 * "good_id" to goodId, "service_qr_code" to qrCode and "service_tel" to serviceTel. Each field
 * keeps its current value when the intent has no extras or lacks that key.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReceiveCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReceiveCardActivity substitute = (ReceiveCardActivity)target;
    // The intent keys differ from the field names, so callers must use these exact keys.
    substitute.goodId = substitute.getIntent().getExtras() == null ? substitute.goodId : substitute.getIntent().getExtras().getString("good_id", substitute.goodId);
    substitute.qrCode = substitute.getIntent().getExtras() == null ? substitute.qrCode : substitute.getIntent().getExtras().getString("service_qr_code", substitute.qrCode);
    substitute.serviceTel = substitute.getIntent().getExtras() == null ? substitute.serviceTel : substitute.getIntent().getExtras().getString("service_tel", substitute.serviceTel);
  }
}
