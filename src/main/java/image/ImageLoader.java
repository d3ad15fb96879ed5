package image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image (url, file path or uri string) into an ImageView with Glide. A null context or
 * view, or an activity already finished, loads nothing; a null or empty source clears the view.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, String source, ImageView view) {
        if (context == null || view == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(source).into(view);
    }

    /** Same as load. */
    public static void loadImage(Context context, String source, ImageView view) {
        load(context, source, view);
    }

    /** A menu icon from a drawable resource id, loaded the same way. */
    public static void loadIcon(Context context, int resId, ImageView view) {
        if (context == null || view == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(resId).into(view);
    }
}
