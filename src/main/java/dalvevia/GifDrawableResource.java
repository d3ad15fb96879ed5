/*
 * Wraps a GifDrawable as a Glide resource. Its size comes from the drawable, initialize warms the
 * first frame, and recycle stops the animation before releasing the drawable.
 */
package dalvevia;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public class GifDrawableResource extends DrawableResource<GifDrawable> {
    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public void initialize() {
        // prepareToDraw on the first frame bitmap lets its drawing caches be built before the GIF
        // is first shown.
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Stops the animation, then frees the frames and delay targets the frame loader holds.
        drawable.stop();
        drawable.recycle();
    }

    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }
}
