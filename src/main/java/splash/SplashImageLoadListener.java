/*
 * Glide request listener for the splash image preload. Both callbacks return false, which in Glide
 * means the event is not consumed, so success or failure goes through Glide's normal handling to
 * the target.
 */
package splash;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public class SplashImageLoadListener implements RequestListener {
    public SplashImageLoadListener(SplashImageCallback splashImageCallback) {
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
