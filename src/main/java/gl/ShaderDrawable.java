/*
 * Wraps an existing GL program id and resolves four named locations in it through ShaderLocation,
 * so construction throws if any name is missing from the program. Alongside those locations it
 * keeps per-draw state: bounds, an eight-float vertex buffer, its own matrix and a texture handle.
 */
package gl;

import android.graphics.RectF;

import app.util.MiscUtils;

import egl.GlUtils;

import gldraw.GlDrawable;

import java.nio.FloatBuffer;

public class ShaderDrawable extends ShaderProgram {
    public final RectF bounds;
    public GlDrawable target;
    public int textureHandle;
    public final ShaderLocation texCoordAttrib;
    public final ShaderLocation textureUniform;
    public final ShaderLocation matrixUniform;
    public final ShaderLocation vertexAttrib;

    /**
     * Cloned so that edits to this drawable's matrix never change the shared default array.
     */
    public float[] matrix = GlUtils.DEFAULT_MATRIX.clone();
    public FloatBuffer vertexBuffer;

    public ShaderDrawable(int nativeInt, String matrixName, String texCoordAttribName, String textureUniformName, String vertexAttribName) {
        // No shaders are passed and the ownership flag is false, so this object only refers to the
        // program id.
        super(nativeInt, false);
        int i = this.programId;
        this.vertexAttrib = new ShaderLocation(i, 2, vertexAttribName, null);
        // Eight floats give room for four x,y pairs.
        this.vertexBuffer = MiscUtils.allocateFloatBuffer(8);
        this.textureUniform = new ShaderLocation(this.programId, 1, textureUniformName, null);
        this.matrixUniform = new ShaderLocation(this.programId, 1, matrixName, null);
        this.texCoordAttrib = new ShaderLocation(this.programId, 2, texCoordAttribName, null);
        this.bounds = new RectF();
        // Holds -1 until a texture handle is assigned.
        this.textureHandle = -1;
    }
}
