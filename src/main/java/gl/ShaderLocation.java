/*
 * Resolves one attribute or uniform location in a GL program by name. The index that g_2.h returns
 * for the type argument picks the query: 0 asks for an attribute, 1 for a uniform, and any other
 * value throws NoWhenBranchMatchedException. A negative location, which GL returns for an unknown
 * or inactive name, is logged under the "Egloo" tag and thrown as a RuntimeException. As a result,
 * every instance holds a location of zero or more.
 */
package gl;

import android.opengl.GLES20;
import android.util.Log;

import androidx.camera.core.g_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import egl.GlUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShaderLocation {
    /**
     * Set only on success, so it always equals location.
     */
    public final int cachedLocation;
    public final int location;

    public ShaderLocation(int programId, int type, String name, DefaultConstructorMarker marker) {
        int typeIndex = g_2.h(type);
        int foundLocation;
        if (typeIndex == 0) {
            foundLocation = GLES20.glGetAttribLocation(programId, name);
        } else {
            if (typeIndex != 1) {
                throw new NoWhenBranchMatchedException();
            }
            foundLocation = GLES20.glGetUniformLocation(programId, name);
        }
        this.location = foundLocation;
        // Reads the shared matrix, which initializes GlUtils.
        float[] defaultMatrix = GlUtils.DEFAULT_MATRIX;
        Intrinsics.checkNotNullParameter(name, "label");
        // GL reports a missing name as -1, so zero counts as a valid location.
        if (this.location >= 0) {
            this.cachedLocation = foundLocation;
            return;
        }
        String message = "Unable to locate " + name + " in program";
        Log.e("Egloo", message);
        throw new RuntimeException(message);
    }
}
