/*
 * Reads back what has been drawn into an EGL surface and writes it to a stream as a compressed
 * image. writeToStream first checks that this surface and its context are the ones current on the
 * calling thread. It then settles the pixel size, reads RGBA bytes with glReadPixels into a direct
 * buffer, copies them into an ARGB_8888 Bitmap and compresses that Bitmap into the stream.
 * Subclasses supply the surface handle through the constructor.
 */
package app.gl;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;

import kotlin.jvm.internal.Intrinsics;
import egl.EglContextBase;
import egl.GlUtils;
import egl.ManagedEglContext;
import eglhandles.EglConstants;
import eglhandles.EglContextHandle;
import eglhandles.EglSurfaceHandle;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import surface.EglSurface;

public abstract class EglSnapshotSurface extends EglSurface {
    public final void writeToStream(OutputStream outputStream, Bitmap.CompressFormat compressFormat) {
        EglContextBase eglContext = (ManagedEglContext) manager;
        EglSurfaceHandle eglSurface = (EglSurfaceHandle) surface;
        // A null manager or surface fails here with an exception, before any EGL query is made.
        Objects.requireNonNull(eglContext);
        Intrinsics.checkNotNullParameter(eglSurface, "eglSurface");

        // Pixels can only be read while this context and surface are current
        boolean isCurrent = false;
        // The raw EGL14 results are wrapped in handle objects and compared with equals through
        // Intrinsics.areEqual. The draw surface is checked only once the context already matches.
        if (Intrinsics.areEqual(eglContext.eglContext, new EglContextHandle(EGL14.eglGetCurrentContext()))) {
            isCurrent = Intrinsics.areEqual(eglSurface, new EglSurfaceHandle(EGL14.eglGetCurrentSurface(EglConstants.DRAW)));
        }
        if (isCurrent) {
            // A negative stored width or height is replaced by the value EGL reports for this
            // surface, and each dimension is resolved on its own.
            int eglSurfaceWidth = width;
            if (eglSurfaceWidth < 0) {
                eglSurfaceWidth = ((ManagedEglContext) manager).querySurface((EglSurfaceHandle) surface, EglConstants.WIDTH);
            }
            int eglSurfaceHeight = height;
            if (eglSurfaceHeight < 0) {
                eglSurfaceHeight = ((ManagedEglContext) manager).querySurface((EglSurfaceHandle) surface, EglConstants.HEIGHT);
            }

            // Four bytes per pixel for RGBA unsigned bytes: a 640 by 480 surface needs 640 * 480 *
            // 4 = 1,228,800 bytes.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(eglSurfaceWidth * eglSurfaceHeight * 4);
            allocateDirect.order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glReadPixels(0, 0, eglSurfaceWidth, eglSurfaceHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, allocateDirect);
            GlUtils.checkGlError("glReadPixels");
            ((Buffer) allocateDirect).rewind();

            // ARGB_8888 also stores four bytes per pixel, so the buffer holds exactly the bytes
            // the bitmap needs.
            Bitmap createBitmap = Bitmap.createBitmap(eglSurfaceWidth, eglSurfaceHeight, Bitmap.Config.ARGB_8888);
            createBitmap.copyPixelsFromBuffer(allocateDirect);
            // The Bitmap is recycled only after compress has written to the stream; it must not be
            // used afterwards.
            createBitmap.compress(compressFormat, 90, outputStream);
            createBitmap.recycle();
        } else {
            // Thrown before any buffer or bitmap is allocated.
            throw new RuntimeException("Expected EGL context/surface is not current");
        }
    }

    public EglSnapshotSurface(ManagedEglContext eglContext, EglSurfaceHandle eglSurface) {
        super(eglContext, eglSurface);
    }
}
