package glconfig;

import android.opengl.GLES20;

/**
 * Filters set on every new texture: nearest when shrinking, linear when enlarging.
 */
public final class TextureFilters {
    public static final float minFilter = GLES20.GL_NEAREST;
    public static final float magFilter = GLES20.GL_LINEAR;

    private TextureFilters() {
    }
}
