/*
 * Global RxJava error consumer that prints the received Throwable's stack trace and logs its
 * message under the tag TAG; the application argument is ignored.
 */
package net.dorvevan;

import android.util.Log;

import com.evsaro.android.dd.expansion.app.BaseApplication;
import io.reactivex.functions.Consumer;

/**
 *
 * RxJava 全体错误监听
 */
public class RxErrorHandler implements Consumer {

    public RxErrorHandler(BaseApplication application) {}

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        Log.e("TAG", "Application setRxJavaErrorHandler "+ throwable.getMessage());

    }
}
