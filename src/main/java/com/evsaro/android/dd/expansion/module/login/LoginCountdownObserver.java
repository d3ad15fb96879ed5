package com.evsaro.android.dd.expansion.module.login;

import xg.f_2;

public class LoginCountdownObserver implements f_2 {

  public final LoginActivity activity;

  public LoginCountdownObserver(
      LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c(zg.b_2 disposable) {
  }

  @Override
  public void d(Object aLong) {
    activity.binding.sendCodeButton.setText(aLong + "s");
    activity.binding.sendCodeButton.setEnabled(false);
  }

  @Override
  public void b(Throwable e) {
  }

  @Override
  public void onComplete() {
    activity.binding.sendCodeButton.setText("获取验证码");
    activity.binding.sendCodeButton.setEnabled(true);
  }


}
