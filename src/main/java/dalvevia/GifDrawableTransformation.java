/*
 * Adapts a bitmap transformation so it can be applied to an animated GIF. The first frame is run
 * through the wrapped transformation, and the drawable is then given both that transformation and
 * the transformed frame to use for its frames. The GifDrawable resource itself is returned.
 * Identity and caching therefore follow the wrapped transformation through equals, hashCode and
 * the disk cache key.
 */
package dalvevia;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms the bitmap from gifDrawable.getFirstFrame() with the wrapped transformation and passes the result
 * to the frame loader.
 */
public class GifDrawableTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> wrapped;

    public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
        Objects.requireNonNull(wrapped, "Argument must not be null");
        this.wrapped = wrapped;
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        // The first frame is wrapped together with the pool, so that it can go back to the pool if
        // the wrapped transformation makes a new bitmap.
        com.bumptech.glide.load.resource.bitmap.BitmapResource bitmapResource = new com.bumptech.glide.load.resource.bitmap.BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);
        Resource<Bitmap> transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // A transformation that leaves its input unchanged hands back the same resource. Recycling
        // it then would free the very bitmap passed to the drawable below.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = transformed.get();
        gifDrawable.setFrameTransformation(this.wrapped, bitmap);
        // The same resource is returned; only the drawable's frame transformation has changed.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GifDrawableTransformation) {
            // Equality depends only on the wrapped transformation, which keeps it consistent with
            // hashCode and the disk cache key.
            return this.wrapped.equals(((GifDrawableTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
