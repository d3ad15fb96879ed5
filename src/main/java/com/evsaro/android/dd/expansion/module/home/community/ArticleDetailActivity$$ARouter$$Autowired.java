/*
 * Copies the launch Intent's "article_id" string extra and "base_mode" boolean extra into
 * ArticleDetailActivity's fields.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleDetailActivity substitute = (ArticleDetailActivity)target;
    substitute.articleId = substitute.getIntent().getExtras() == null ? substitute.articleId : substitute.getIntent().getExtras().getString("article_id", substitute.articleId);
    // getBooleanExtra needs no null-bundle check; if the key is absent, baseMode keeps its current
    // value.
    substitute.baseMode = substitute.getIntent().getBooleanExtra("base_mode", substitute.baseMode);
  }
}
