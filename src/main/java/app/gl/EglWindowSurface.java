/*
 * Creates an EGL window surface that draws into an Android SurfaceTexture and wraps it as a
 * surface that can be saved as an image. The static helper builds the handle from the context's
 * display and config. It runs inside the super(...) argument because Java needs the superclass
 * constructor call to come first.
 */
package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;

import kotlin.jvm.internal.Intrinsics;
import egl.GlUtils;
import egl.ManagedEglContext;
import eglhandles.EglConfigHandle;
import eglhandles.EglConstants;
import eglhandles.EglDisplayHandle;
import eglhandles.EglSurfaceHandle;

public class EglWindowSurface extends EglSnapshotSurface {
    private static EglSurfaceHandle createWindowSurface(ManagedEglContext eglContext, SurfaceTexture surfaceTexture) {
        // The list holds only the terminator, so no extra surface attributes are requested.
        int[] surfaceAttribs = {EglConstants.NONE};
        EglDisplayHandle eglDisplay = eglContext.eglDisplay;
        EglConfigHandle eglConfig = eglContext.eglConfig;
        // The context must already have a config chosen; a null config throws here, before
        // eglCreateWindowSurface is called.
        Intrinsics.checkNotNull(eglConfig);
        EglSurfaceHandle eglSurfaceHandle = new EglSurfaceHandle(
                EGL14.eglCreateWindowSurface(eglDisplay.handle, eglConfig.handle, surfaceTexture, surfaceAttribs, 0));
        // The EGL error is checked right after creation, so a failure is reported under this
        // call's name.
        GlUtils.checkEglError("eglCreateWindowSurface");
        if (eglSurfaceHandle == EglConstants.NO_SURFACE) {
            throw new RuntimeException("surface was null");
        }
        return eglSurfaceHandle;
    }

    // Uses "window" surface.
    public EglWindowSurface(ManagedEglContext eglContext, SurfaceTexture surfaceTexture) {
        super(eglContext, createWindowSurface(eglContext, surfaceTexture));
    }

    @Override
    public void release() {
        super.release();
    }
}
