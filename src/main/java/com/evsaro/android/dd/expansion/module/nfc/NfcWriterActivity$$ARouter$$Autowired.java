/*
 * ARouter injector for NfcWriterActivity: inject casts the target and copies the "url" string
 * extra of its intent into the url field.
 */
package com.evsaro.android.dd.expansion.module.nfc;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NfcWriterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NfcWriterActivity substitute = (NfcWriterActivity)target;
    // When the intent has no extras, or none under "url", the field keeps the value it already
    // held.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
