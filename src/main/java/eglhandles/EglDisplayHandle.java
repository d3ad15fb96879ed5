package eglhandles;

import android.opengl.EGLDisplay;

import java.util.Objects;

/**
 * Wraps an EGL display; two wrappers are equal when they hold the same display.
 */
public final class EglDisplayHandle {
    public final EGLDisplay handle;

    public EglDisplayHandle(EGLDisplay handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EglDisplayHandle && Objects.equals(handle, ((EglDisplayHandle) other).handle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(handle);
    }
}
