/*
 * Shows countdown values on LoginActivity's sendCodeButton. Each value n appears as "ns" with the
 * button disabled, and completion restores the send-code label and enables the button again. These
 * calls edit views directly, so values must arrive on the main thread; the subscribe and error
 * callbacks do nothing.
 */
package com.evsaro.android.dd.expansion.module.login;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginCountdownObserver implements Observer {

  public final LoginActivity activity;

  public LoginCountdownObserver(
      LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onNext(Object aLong) {
    activity.binding.sendCodeButton.setText(aLong + "s");
    activity.binding.sendCodeButton.setEnabled(false);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
    activity.binding.sendCodeButton.setText("获取验证码");
    activity.binding.sendCodeButton.setEnabled(true);
  }


}
