/*
 * Error consumer that casts the value to Throwable and otherwise ignores it, so the error has no
 * visible effect.
 */
package splash;

import com.evsaro.android.dd.expansion.module.home.MainActivity;
import io.reactivex.functions.Consumer;

public class SplashErrorCallback implements Consumer {
    public SplashErrorCallback(MainActivity mainActivity) {
    }

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable) object;
    }
}
