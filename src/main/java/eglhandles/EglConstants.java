/*
 * Gives short names to the EGL14 and EGLExt values the EGL code uses, and wraps the three "none"
 * handles once each. EglContextBase tests eglContext against NO_CONTEXT with ==, so such checks
 * only work with these shared instances; a new wrapper of the same handle is equal by equals but
 * not identical.
 */
package eglhandles;

import android.opengl.EGL14;
import android.opengl.EGLExt;

/**
 * The EGL values the EGL code uses, with the "no display/context/surface" values wrapped once so
 * they can be compared by identity.
 */
public final class EglConstants {
    public static final EglDisplayHandle NO_DISPLAY = new EglDisplayHandle(EGL14.EGL_NO_DISPLAY);
    public static final EglContextHandle NO_CONTEXT = new EglContextHandle(EGL14.EGL_NO_CONTEXT);
    public static final EglSurfaceHandle NO_SURFACE = new EglSurfaceHandle(EGL14.EGL_NO_SURFACE);

    public static final int SUCCESS = EGL14.EGL_SUCCESS;
    public static final int NONE = EGL14.EGL_NONE;
    public static final int RED_SIZE = EGL14.EGL_RED_SIZE;
    public static final int GREEN_SIZE = EGL14.EGL_GREEN_SIZE;
    public static final int BLUE_SIZE = EGL14.EGL_BLUE_SIZE;
    public static final int ALPHA_SIZE = EGL14.EGL_ALPHA_SIZE;
    public static final int SURFACE_TYPE = EGL14.EGL_SURFACE_TYPE;
    public static final int WINDOW_BIT = EGL14.EGL_WINDOW_BIT;
    public static final int PBUFFER_BIT = EGL14.EGL_PBUFFER_BIT;
    public static final int RENDERABLE_TYPE = EGL14.EGL_RENDERABLE_TYPE;
    public static final int ES2_BIT = EGL14.EGL_OPENGL_ES2_BIT;
    /**
     * Comes from EGLExt because EGL14 defines no ES 3 renderable bit.
     */
    public static final int ES3_BIT = EGLExt.EGL_OPENGL_ES3_BIT_KHR;
    /**
     * Used as the key in eglCreateContext's attribute list, followed by 2 or 3.
     */
    public static final int CONTEXT_CLIENT_VERSION = EGL14.EGL_CONTEXT_CLIENT_VERSION;
    public static final int DRAW = EGL14.EGL_DRAW;
    public static final int WIDTH = EGL14.EGL_WIDTH;
    public static final int HEIGHT = EGL14.EGL_HEIGHT;

    private EglConstants() {
    }
}
