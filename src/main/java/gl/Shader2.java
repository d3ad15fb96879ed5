/*
 * Compiles one GLSL shader of the given GL type from source and keeps its handle in shaderId; on a
 * failed compile it deletes the handle and throws a RuntimeException holding the type, the
 * driver's info log and the full source.
 */
package gl;

import android.opengl.GLES20;

import egl.GlUtils;

public final class Shader2 {
    public final int shaderId;

    public Shader2(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GlUtils.checkGlError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        float constant = GlUtils.FLOAT_CONSTANT;
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        // GL_COMPILE_STATUS reads nonzero on success, and only then is the handle stored.
        if (compileStatus[0] != 0) {
            this.shaderId = shader;
            return;
        }
        String infoLog = GLES20.glGetShaderInfoLog(shader);
        StringBuilder sb = new StringBuilder();
        sb.append("Could not compile shader ");
        sb.append(type);
        sb.append(": '");
        sb.append(infoLog);
        sb.append("' ");
        sb.append("source: ");
        sb.append(source);
        String string = sb.toString();
        // Deleted before throwing so the failed shader object does not outlive this constructor.
        GLES20.glDeleteShader(shader);
        throw new RuntimeException(string);
    }
}
