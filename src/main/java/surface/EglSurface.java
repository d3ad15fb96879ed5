package surface;

import egl.EglContextBase;
import egl.ManagedEglContext;
import eglhandles.EglConstants;
import eglhandles.EglSurfaceHandle;

/**
 * An EGL surface owned by a context. Width and height stay -1 (unknown, ask EGL) until a subclass
 * knows them; release() destroys the surface and forgets it.
 */
public abstract class EglSurface {
    public EglContextBase manager;
    public EglSurfaceHandle surface;
    public int width = -1;
    public int height = -1;

    public EglSurface(ManagedEglContext manager, EglSurfaceHandle surface) {
        this.manager = manager;
        this.surface = surface;
    }

    public void release() {
        manager.releaseSurface(surface);
        surface = EglConstants.NO_SURFACE;
        width = -1;
        height = -1;
    }
}
