package net.dorvevan;

import android.util.Log;

import com.evsaro.android.dd.expansion.app.BaseApplication;

/**
 *
 * RxJava 全体错误监听
 */
public class RxErrorHandler implements bh.b_2 {

    public RxErrorHandler(BaseApplication application) {}

    @Override
    public void a(Object o) {
        // The argument must be a Throwable. Any other object throws ClassCastException, and null
        // throws at printStackTrace.
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        Log.e("TAG", "Application setRxJavaErrorHandler "+ throwable.getMessage());

    }
}
