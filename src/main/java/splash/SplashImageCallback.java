/*
 * Consumes the splash image response. On code 1 it saves a non-empty image address under
 * local_splash_img and preloads it through Glide, or clears the key when the address is empty. Any
 * other code changes nothing, so the previously stored value stays.
 */
package splash;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evsaro.android.dd.expansion.entity.SplashImageEntity;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import app.util2.MmkvStore;

import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.functions.Consumer;

public class SplashImageCallback implements Consumer {
    public final MainActivity activity;

    public SplashImageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        SplashImageEntity splashImageEntity = (SplashImageEntity) object;
        if (splashImageEntity.getCode() == 1) {
            if (!TextUtils.isEmpty(splashImageEntity.getData().getZen())) {
                // The key is written before the load starts, so it keeps the new address even if
                // the preload below fails.
                MmkvStore.getInstance().put("local_splash_img", splashImageEntity.getData().getZen());
                try {
                    MainActivity activity = this.activity;
                    Objects.requireNonNull(activity,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    // DiskCacheStrategy.DATA caches the downloaded source data rather than
                    // transformed results.
                    RequestBuilder requestBuilder = ((RequestBuilder) Glide.with(activity)
                            .load(splashImageEntity.getData().getZen()).diskCacheStrategy(DiskCacheStrategy.DATA)).listener(new SplashImageLoadListener(this));
                    // Preload the splash image at its original size
                    requestBuilder.preload();
                } catch (Exception e) {
                    // Any exception while building or starting the request, including the null
                    // check above, is only printed.
                    e.printStackTrace();
                }
            } else {
                MmkvStore.getInstance().put("local_splash_img", "");
            }
        }
    }
}
