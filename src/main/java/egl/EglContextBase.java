/*
 * Sets up EGL entirely in the constructor: it gets and initializes the display, picks a config
 * through EglConfigChooser, creates a context, and stores all three in public fields for
 * subclasses. Failing to get or initialize the display, finding no ES 2 config, or an EGL error
 * after the ES 2 create throws RuntimeException; a failed ES 3 attempt does not. querySurface and
 * releaseSurface both work on eglDisplay.
 */
package egl;

import android.opengl.EGL14;
import android.opengl.EGLContext;

import eglhandles.EglConfigHandle;
import eglhandles.EglConstants;
import eglhandles.EglContextHandle;
import eglhandles.EglDisplayHandle;
import eglhandles.EglSurfaceHandle;

/**
 * Opens the default EGL display and makes a context on it, sharing sharedContext. Flag 2 asks for
 * an OpenGL ES 3 context first, falling back to ES 2; flag 1 asks for a recordable config.
 */
public abstract class EglContextBase {
    public static final int FLAG_RECORDABLE = 1;
    public static final int FLAG_TRY_GLES3 = 2;

    public EglDisplayHandle eglDisplay = EglConstants.NO_DISPLAY;
    public EglContextHandle eglContext = EglConstants.NO_CONTEXT;
    public EglConfigHandle eglConfig;

    public EglContextBase(EglContextHandle sharedContext, int flags) {
        EglDisplayHandle display = new EglDisplayHandle(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY));
        if (display.equals(EglConstants.NO_DISPLAY)) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        // eglInitialize writes the major version to version[0] and the minor to version[1],
        // through the two offsets.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display.handle, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        // Must be set before createContext, which reads eglDisplay.
        eglDisplay = display;
        // A null sharedContext means no sharing; wrapping it as NO_CONTEXT keeps shared.handle
        // usable in createContext.
        EglContextHandle shared = sharedContext != null ? sharedContext : EglConstants.NO_CONTEXT;
        boolean recordable = (flags & FLAG_RECORDABLE) != 0;
        EglConfigChooser chooser = new EglConfigChooser();
        if ((flags & FLAG_TRY_GLES3) != 0) {
            EglConfigHandle config = chooser.chooseConfig(display, 3, recordable);
            if (config != null) {
                EGLContext context = createContext(config, shared, 3);
                // A failed ES 3 attempt leaves an error behind; it is cleared and ES 2 is tried.
                if (EGL14.eglGetError() == EglConstants.SUCCESS && context != null) {
                    eglConfig = config;
                    eglContext = new EglContextHandle(context);
                }
            }
        }
        // Identity works here because eglContext still holds the shared NO_CONTEXT instance unless
        // the ES 3 branch replaced it.
        if (eglContext == EglConstants.NO_CONTEXT) {
            EglConfigHandle config = chooser.chooseConfig(display, 2, recordable);
            if (config == null) {
                throw new RuntimeException("Unable to find a suitable EGLConfig");
            }
            EGLContext context = createContext(config, shared, 2);
            // Unlike the ES 3 try, an error pending here throws, since there is no further
            // fallback.
            GlUtils.checkEglError("eglCreateContext (2)");
            eglConfig = config;
            eglContext = new EglContextHandle(context);
        }
    }

    private EGLContext createContext(EglConfigHandle config, EglContextHandle shared, int version) {
        // Key/value pairs ended by NONE, e.g. {CONTEXT_CLIENT_VERSION, 2, NONE} for ES 2.
        int[] attribs = {EglConstants.CONTEXT_CLIENT_VERSION, version, EglConstants.NONE};
        return EGL14.eglCreateContext(eglDisplay.handle, config.handle, shared.handle, attribs, 0);
    }

    /** Reads one attribute (EglConstants.WIDTH, HEIGHT...) of the surface. */
    public final int querySurface(EglSurfaceHandle surface, int what) {
        // The answer comes back through this one-element array and stays 0 if the query writes
        // nothing.
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay.handle, surface.handle, what, value, 0);
        return value[0];
    }

    public final void releaseSurface(EglSurfaceHandle surface) {
        EGL14.eglDestroySurface(eglDisplay.handle, surface.handle);
    }
}
