/*
 * Shows RegisterActivity's countdown on getCodeButton. Each value n appears as "ns" with the
 * button disabled, and completion restores the send-code label and enables the button.
 * RegisterActivity delivers values on the main thread, as these view edits require; the subscribe
 * and error callbacks do nothing.
 */
package com.evsaro.android.dd.expansion.module.login;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterCountdownObserver implements Observer {

  public final RegisterActivity activity;

  public RegisterCountdownObserver(
      RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onNext(Object aLong) {
    activity.binding.getCodeButton.setText(aLong + "s");
    activity.binding.getCodeButton.setEnabled(false);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
    activity.binding.getCodeButton.setText("获取验证码");
    activity.binding.getCodeButton.setEnabled(true);
  }


}
