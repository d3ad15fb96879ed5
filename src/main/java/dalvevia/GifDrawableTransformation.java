package dalvevia;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import java.util.Objects;

import s3.h_2;

import u3.v_2;

/**
 * Transforms the bitmap from gifDrawable.b() with the wrapped transformation and passes the result
 * to the frame loader.
 */
public class GifDrawableTransformation implements h_2<GifDrawable> {
    public final h_2<Bitmap> wrapped;

    public GifDrawableTransformation(h_2<Bitmap> wrapped) {
        Objects.requireNonNull(wrapped, "Argument must not be null");
        this.wrapped = wrapped;
    }

    @Override
    public v_2<GifDrawable> b(Context context, v_2<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        v3.d_2 bitmapPool = Glide.get(context).a;
        b4.d_2 bitmapResource = new b4.d_2(gifDrawable.b(), bitmapPool);
        v_2<Bitmap> transformed = this.wrapped.b(context, bitmapResource, outWidth, outHeight);
        // Only recycle the temporary wrapper when a different resource came back; otherwise the
        // returned bitmap would be freed.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = transformed.get();
        gifDrawable.a.a.c(this.wrapped, bitmap);
        // The same resource is returned, and the transformed bitmap is kept by its frame loader.
        return resource;
    }

    /**
     * The cache key, equality and hash all come only from the wrapped transformation.
     */
    @Override
    public void a(MessageDigest messageDigest) {
        this.wrapped.a(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GifDrawableTransformation) {
            return this.wrapped.equals(((GifDrawableTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
