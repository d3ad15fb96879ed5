package egl;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

/**
 * Shared GL helpers: error checks that throw on the first pending error, the identity matrix
 * every drawable starts from, and the size of a float in bytes.
 */
public final class GlUtils {
    public static final int FLOAT_CONSTANT = 4;
    public static final float[] DEFAULT_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(DEFAULT_MATRIX, 0);
    }

    private GlUtils() {
    }

    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String message = "Error during " + op + ": glError 0x" + Integer.toHexString(error);
            Log.e("Egloo", message);
            throw new RuntimeException(message);
        }
    }

    public static void checkEglError(String op) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            String message = "Error during " + op + ": EGL error 0x" + Integer.toHexString(error);
            Log.e("Egloo", message);
            throw new RuntimeException(message);
        }
    }
}
