package dalvevia;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    /**
     * Keys are full strings, and changing them changes option identity. Defaults are ARGB_8888
     * with animation on.
     */
    public static final s3.d_2<DecodeFormat> DECODE_FORMAT = s3.d_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final s3.d_2<Boolean> DISABLE_ANIMATION = s3.d_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.valueOf(false));
}
