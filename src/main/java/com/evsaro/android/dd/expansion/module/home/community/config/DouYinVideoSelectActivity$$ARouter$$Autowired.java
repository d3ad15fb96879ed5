/*
 * Copies intent extras into the four string fields of the routed video-select activity when
 * ARouter injects it. Each field keeps its current value when the intent has no extras bundle, or
 * when its key is absent or mapped to null, because getString is given that value as its default.
 */
package com.evsaro.android.dd.expansion.module.home.community.config;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DouYinVideoSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the injected target to be the video-select activity.
    DouYinVideoSelectActivity substitute = (DouYinVideoSelectActivity)target;
    substitute.platformType = substitute.getIntent().getExtras() == null ? substitute.platformType : substitute.getIntent().getExtras().getString("type", substitute.platformType);
    substitute.boundId = substitute.getIntent().getExtras() == null ? substitute.boundId : substitute.getIntent().getExtras().getString("id_str", substitute.boundId);
    substitute.urlScheme = substitute.getIntent().getExtras() == null ? substitute.urlScheme : substitute.getIntent().getExtras().getString("url_scheme", substitute.urlScheme);
    substitute.shareUrl = substitute.getIntent().getExtras() == null ? substitute.shareUrl : substitute.getIntent().getExtras().getString("share_url", substitute.shareUrl);
  }
}
