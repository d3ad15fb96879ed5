/*
 * Copies the "tags" string extra from the launching intent into EditTagActivity.tags. When the
 * intent has no extras or no such key, the field keeps its current value.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EditTagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditTagActivity substitute = (EditTagActivity) target;
    // The null check on getExtras is needed because Bundle.getString would otherwise be called on
    // null.
    substitute.tags = substitute.getIntent().getExtras() == null ? substitute.tags : substitute.getIntent().getExtras().getString("tags", substitute.tags);
  }
}
