package eglhandles;

import android.opengl.EGLSurface;

import java.util.Objects;

/**
 * Wraps an EGL surface; two wrappers are equal when they hold the same surface.
 */
public final class EglSurfaceHandle {
    public final EGLSurface handle;

    public EglSurfaceHandle(EGLSurface handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EglSurfaceHandle && Objects.equals(handle, ((EglSurfaceHandle) other).handle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(handle);
    }
}
