/*
 * Holds font lookup state for an animation drawable: a reusable pair key, typeface maps keyed by
 * pair and by name, an asset manager and the default ".ttf" extension. The constructor takes
 * assets from the callback's view context.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import app.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    public final MutablePair<String> lock = new MutablePair<>();
    public final Map<MutablePair<String>, Typeface> typefaces = new HashMap<>();
    public final Map<String, Typeface> typefacesByName = new HashMap<>();
    public final AssetManager assets;
    public String extension = ".ttf";

    public FontCache(Drawable.Callback drawable) {
        AssetManager assetManager = null;
        // When the callback is not a View there is no context to read assets from, so assets stays
        // null and only a warning is logged.
        if (!(drawable instanceof View)) {
            LogUtils.warning("LottieDrawable must be inside of a view for images to work.");
        } else {
            assetManager = ((View) drawable).getContext().getAssets();
        }
        assets = assetManager;
    }
}
