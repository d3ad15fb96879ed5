/*
 * Memory-only Glide options for GIF decoding: a preferred decode format that defaults to
 * ARGB_8888, and a flag, off by default, that StreamGifDecoder checks to decline GIF streams.
 */
package dalvevia;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final com.bumptech.glide.load.Option<DecodeFormat> DECODE_FORMAT = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final com.bumptech.glide.load.Option<Boolean> DISABLE_ANIMATION = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.valueOf(false));
}
