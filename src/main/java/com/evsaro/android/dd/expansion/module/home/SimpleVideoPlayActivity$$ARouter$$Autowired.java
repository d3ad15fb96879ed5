/*
 * An ARouter injector that fills SimpleVideoPlayActivity's videoUrl and videoCover fields from the
 * launching intent's extras.
 */
package com.evsaro.android.dd.expansion.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SimpleVideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleVideoPlayActivity substitute = (SimpleVideoPlayActivity)target;
    // With no extras bundle, or no key, the field keeps its current value, since that value is the
    // getString default.
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
    substitute.videoCover = substitute.getIntent().getExtras() == null ? substitute.videoCover : substitute.getIntent().getExtras().getString("videoCover", substitute.videoCover);
  }
}
