/*
 * Maps each tick n from RegisterActivity's take(60) interval to 60 - n, giving 60 down to 1.
 */
package com.evsaro.android.dd.expansion.module.login;

import io.reactivex.functions.Function;

public class RegisterCountdownMapper implements Function {

  public RegisterCountdownMapper(RegisterActivity activity) {
  }

  // 已过秒数换算为剩余秒数
  @Override
  public Object apply(Object v) {
    return 60 - (Long) v;
  }
}
