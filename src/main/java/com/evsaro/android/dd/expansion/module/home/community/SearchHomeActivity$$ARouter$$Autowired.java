/*
 * Copies intent extras into a SearchHomeActivity. The "content" string goes into content and is
 * left unchanged when the intent has no extras bundle. The "type" int goes into searchType through
 * getIntExtra, which returns the field's current value when the key is missing.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchHomeActivity substitute = (SearchHomeActivity)target;
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.searchType = substitute.getIntent().getIntExtra("type", substitute.searchType);
  }
}
