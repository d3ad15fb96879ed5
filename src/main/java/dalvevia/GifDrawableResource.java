package dalvevia;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;

public class GifDrawableResource extends d4.b_2<GifDrawable> {
    @Override
    public int getSize() {
        GifFrameLoader frameLoader = ((GifDrawable) a).a.a;
        return frameLoader.a.g() + frameLoader.o;
    }

    @Override
    public Class<GifDrawable> c() {
        return GifDrawable.class;
    }

    @Override
    public void a() {
        ((GifDrawable) a).b().prepareToDraw();
    }

    @Override
    public void recycle() {
        ((GifDrawable) a).stop();
        GifDrawable gifDrawable = (GifDrawable) a;
        gifDrawable.d_4 = true;
        GifFrameLoader frameLoader = gifDrawable.a.a;
        frameLoader.c.clear();
        Bitmap bitmap = frameLoader.l;
        // Every released field is set to null afterwards, so a second recycle skips it.
        if (bitmap != null) {
            frameLoader.e.d(bitmap);
            frameLoader.l = null;
        }
        frameLoader.f = false;
        // The three delay targets are released through the same call and cleared the same way.
        GifFrameLoader.DelayTarget current = frameLoader.i;
        if (current != null) {
            frameLoader.d.m(current);
            frameLoader.i = null;
        }
        GifFrameLoader.DelayTarget next = frameLoader.k;
        if (next != null) {
            frameLoader.d.m(next);
            frameLoader.k = null;
        }
        GifFrameLoader.DelayTarget pendingTarget = frameLoader.n;
        if (pendingTarget != null) {
            frameLoader.d.m(pendingTarget);
            frameLoader.n = null;
        }
        frameLoader.a.clear();
        frameLoader.j = true;
    }

    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }
}
