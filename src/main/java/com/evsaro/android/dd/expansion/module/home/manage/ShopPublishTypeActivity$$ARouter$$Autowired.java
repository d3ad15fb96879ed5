/*
 * Copies route extras into a ShopPublishTypeActivity. The type and select_type strings keep the
 * field's current value when the intent has no extras bundle or lacks the key. video is read as a
 * Serializable extra and cast to PublishVideoBeanWrap.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evsaro.android.dd.expansion.entity.PublishVideoBeanWrap;

public class ShopPublishTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopPublishTypeActivity substitute = (ShopPublishTypeActivity) target;
    substitute.publishType = substitute.getIntent().getExtras() == null ? substitute.publishType : substitute.getIntent().getExtras().getString("type", substitute.publishType);
    substitute.selectType = substitute.getIntent().getExtras() == null ? substitute.selectType : substitute.getIntent().getExtras().getString("select_type", substitute.selectType);
    // No fallback applies to this extra, so when it is absent the field becomes null.
    substitute.videoWrap = (PublishVideoBeanWrap) substitute.getIntent().getSerializableExtra("video");
  }
}
