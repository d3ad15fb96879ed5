package eglhandles;

import android.opengl.EGLContext;

import java.util.Objects;

/**
 * Wraps an EGL context; two wrappers are equal when they hold the same context.
 */
public final class EglContextHandle {
    public final EGLContext handle;

    public EglContextHandle(EGLContext handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EglContextHandle && Objects.equals(handle, ((EglContextHandle) other).handle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(handle);
    }
}
