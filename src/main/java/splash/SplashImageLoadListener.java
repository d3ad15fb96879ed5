package splash;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import k4.e_2;

import l4.i_2;

import u3.q_2;

/**
 * Keeps no state; the callback passed in is not stored.
 */
public class SplashImageLoadListener implements e_2 {
    public SplashImageLoadListener(SplashImageCallback splashImageCallback) {
    }

    @Override
    public boolean b(q_2 error, Object model, i_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, i_2 target, DataSource dataSource, boolean isFirstResource) {
        // A resource of any other type throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
