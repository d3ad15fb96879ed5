package splash;

import com.evsaro.android.dd.expansion.module.home.MainActivity;

public class SplashErrorCallback implements bh.b_2 {
    public SplashErrorCallback(MainActivity mainActivity) {
    }

    @Override
    public void a(Object object) {
        // The error is ignored; a non-Throwable argument throws ClassCastException.
        Throwable throwable = (Throwable) object;
    }
}
