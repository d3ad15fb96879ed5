/*
 * When ARouter injects AuthorHomeActivity, copies the "author_id" intent extra into its authorId.
 * The field keeps its current value when the intent has no extras or the key is missing.
 */
package com.evsaro.android.dd.expansion.module.home.mine.author;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AuthorHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthorHomeActivity substitute = (AuthorHomeActivity)target;
    substitute.authorId = (java.lang.String)(substitute.getIntent().getExtras() == null ? substitute.authorId : substitute.getIntent().getExtras().getString("author_id", substitute.authorId));
  }
}
