package com.evsaro.android.dd.expansion.module.login;

import xg.f_2;

public class RegisterCountdownObserver implements f_2 {

  public final RegisterActivity activity;

  public RegisterCountdownObserver(
      RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c(zg.b_2 disposable) {
  }

  @Override
  public void d(Object aLong) {
    activity.binding.getCodeButton.setText(aLong + "s");
    activity.binding.getCodeButton.setEnabled(false);
  }

  @Override
  public void b(Throwable e) {
  }

  @Override
  public void onComplete() {
    activity.binding.getCodeButton.setText("获取验证码");
    activity.binding.getCodeButton.setEnabled(true);
  }


}
