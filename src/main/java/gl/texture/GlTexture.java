/*
 * Wraps an OpenGL texture name together with the unit and target it is used on. The constructor
 * either adopts a caller-supplied id as is, or generates a new name and configures it by binding
 * it, running a TextureUploadBlock on it and unbinding it. bind and unbind issue GLES20 calls, so
 * they need a current GL context on the calling thread.
 */
package gl.texture;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import egl.GlUtils;

public final class GlTexture {

    public final int textureUnit;
    public final int textureId;
    public final int target;
    public final Integer width;
    public final Integer height;
    public final Integer format;
    public final Integer type;

    public GlTexture(int textureUnit, int target, Integer textureId) {
        this.textureUnit = textureUnit;
        this.target = target;
        this.width = null;
        this.height = null;
        this.format = null;
        this.type = null;
        int id;
        if (textureId != null) {
            id = textureId;
        } else {
            int[] storage = new int[1];
            GLES20.glGenTextures(1, storage, 0);
            GlUtils.checkGlError("glGenTextures");
            id = storage[0];
        }
        this.textureId = id;
        // Only newly generated textures are configured; an adopted id keeps whatever parameters it
        // already has.
        if (textureId == null) {
            TextureUploadBlock block = new TextureUploadBlock(this, null);
            // Binding first is required because the parameter calls in the block act on the
            // texture bound to the target on the active unit.
            bind();
            block.invoke();
            unbind();
        }
    }

    // bit 1 of defaults selects GL_TEXTURE0 as unit, bit 2 the external OES target
    public GlTexture(int textureUnit, int target, Integer textureId, int defaults) {
        // Always passes a null id, so this constructor always generates and configures a new
        // texture.
        this((defaults & 1) != 0 ? GLES20.GL_TEXTURE0 : textureUnit,
                (defaults & 2) != 0 ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : target,
                null);
    }

    public void bind() {
        GLES20.glActiveTexture(textureUnit);
        GLES20.glBindTexture(target, textureId);
        GlUtils.checkGlError("bind");
    }

    public void unbind() {
        GLES20.glBindTexture(target, 0);
        // Leaves the active unit at GL_TEXTURE0 whatever textureUnit was, so later code starts
        // from unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtils.checkGlError("unbind");
    }

}
