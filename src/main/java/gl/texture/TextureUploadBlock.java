/*
 * Zero-argument function object that configures whichever texture is currently bound to the
 * wrapped texture's target: it optionally allocates storage, then sets filter and wrap parameters.
 * The caller must bind the texture before invoking it, as GlTexture does.
 */
package gl.texture;

import android.opengl.GLES20;

import egl.GlUtils;

import kotlin.jvm.functions.Function0;

import glconfig.TextureFilters;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextureUploadBlock extends Lambda implements Function0 {
    public final GlTexture texture;
    public final Integer internalFormat;

    public TextureUploadBlock(GlTexture glTexture, Integer num) {
        super(0);
        texture = glTexture;
        internalFormat = num;
    }

    @Override
    public Object invoke() {
        // Storage is allocated only when all five values are non-null; the null data buffer
        // reserves space without uploading pixels.
        if (texture.width != null && texture.height != null && texture.format != null && internalFormat != null && texture.type != null) {
            GLES20.glTexImage2D(texture.target, 0, internalFormat, texture.width, texture.height, 0, texture.format, texture.type, null);
        }
        // Filter values come from the static fields of TextureFilters and are read at each
        // invocation.
        GLES20.glTexParameterf(texture.target, 10241, TextureFilters.minFilter);
        GLES20.glTexParameterf(texture.target, 10240, TextureFilters.magFilter);
        GLES20.glTexParameteri(texture.target, 10242, 33071);
        GLES20.glTexParameteri(texture.target, 10243, 33071);
        GlUtils.checkGlError("glTexParameter");
        return Unit.INSTANCE;
    }
}
