package eglhandles;

import android.opengl.EGLConfig;

import java.util.Objects;

/**
 * Wraps an EGL config; two wrappers are equal when they hold the same config.
 */
public final class EglConfigHandle {
    public final EGLConfig handle;

    public EglConfigHandle(EGLConfig handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EglConfigHandle && Objects.equals(handle, ((EglConfigHandle) other).handle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(handle);
    }
}
