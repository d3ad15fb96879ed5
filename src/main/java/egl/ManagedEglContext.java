/*
 * Owns an EGL context and tears it and its display down on request or when finalized; the teardown
 * runs once, because later calls find the display already cleared.
 */
package egl;

import android.opengl.EGL14;

import eglhandles.EglConstants;
import eglhandles.EglContextHandle;
import eglhandles.EglDisplayHandle;
import eglhandles.EglSurfaceHandle;

public final class ManagedEglContext extends EglContextBase {
	public void releaseContext() {
		final EglDisplayHandle curDisplay = eglDisplay;
		if (curDisplay != EglConstants.NO_DISPLAY) {
			EglSurfaceHandle noSurface = EglConstants.NO_SURFACE;
			EglContextHandle noContext = EglConstants.NO_CONTEXT;
			// Context等を破棄
			EGL14.eglMakeCurrent(curDisplay.handle, noSurface.handle, noSurface.handle, noContext.handle);
			EGL14.eglDestroyContext(eglDisplay.handle, eglContext.handle);
			EGL14.eglReleaseThread();
			EGL14.eglTerminate(eglDisplay.handle);
		}
		// The fields are reset even when nothing was bound, so a second call does no EGL work.
		eglDisplay = EglConstants.NO_DISPLAY;
		eglContext = EglConstants.NO_CONTEXT;
		eglConfig = null;
	}

	public ManagedEglContext(final android.opengl.EGLContext context, final int version) {
		super(new EglContextHandle(context), version);
	}

	@Override public final void finalize() {
		releaseContext();
	}
}
