// Stand-in for GSYVideoPlayer's GSYVideoType (library not served): the global render type and picture show type.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** Render into a TextureView (the default). */
    public static final int TEXTURE = 0;
    /** Show the picture at its own aspect ratio (the default). */
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int renderType = TEXTURE;
    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getRenderType() {
        return renderType;
    }

    public static int getShowType() {
        return showType;
    }
}
