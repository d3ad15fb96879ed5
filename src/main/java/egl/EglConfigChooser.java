/*
 * Asks EGL for one config with 8 bits per RGBA channel, usable on window and pbuffer surfaces, and
 * wraps it in a handle. The required client API bits and one optional extra attribute depend on
 * the arguments, and a failed query logs a warning and yields null.
 */
package egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.util.Log;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import eglhandles.EglConfigHandle;
import eglhandles.EglConstants;
import eglhandles.EglDisplayHandle;
import kotlin.ranges.IntRange;

/** RGBA8888のEGLConfigを選ぶクラス */
public class EglConfigChooser {
	public final EglConfigHandle chooseConfig(final EglDisplayHandle disp, final int esVer, final boolean hasDepthIntended) {
			Intrinsics.checkNotNullParameter(disp, "display");
			// For esVer 3 or higher both bits are required, so esVer 3 gives ES2_BIT | ES3_BIT,
			// while esVer 2 gives only ES2_BIT.
			int EGL_OPENGL_ES3_BIT = esVer >= 3 ? (EglConstants.ES2_BIT | EglConstants.ES3_BIT) : EglConstants.ES2_BIT;
			// When hasDepthIntended is false the pair becomes NONE, 0, and EGL stops reading at
			// the first NONE, so the extra attribute is left out.
			int[] configAttribs = new int[]{
				EglConstants.RED_SIZE, 8,
				EglConstants.GREEN_SIZE, 8,
				EglConstants.BLUE_SIZE, 8,
				EglConstants.ALPHA_SIZE, 8,
				EglConstants.SURFACE_TYPE, (EglConstants.WINDOW_BIT|EglConstants.PBUFFER_BIT),
				EglConstants.RENDERABLE_TYPE, EGL_OPENGL_ES3_BIT,
				// 12610 = 0x3142 (EGL_RECORDABLE_ANDROID)
				hasDepthIntended ? 12610 : EglConstants.NONE, hasDepthIntended ? 1 : 0,
				EglConstants.NONE,
			};
			android.opengl.EGLConfig[] configs = new android.opengl.EGLConfig[1];
			int[] numConfig = new int[1];
			boolean success = EGL14.eglChooseConfig(disp.handle, configAttribs, 0, configs, 0, configs.length, numConfig, 0);
			EglConfigHandle[] ret = new EglConfigHandle[1];
			if (success) {
				IntIterator iterator = new IntRange(0, 0).iterator();
				while (iterator.hasNext()) {
					int i = iterator.nextInt();
					EGLConfig config = configs[i];
					ret[i] = (config != null) ? new EglConfigHandle(config) : null;
				}
			}
			// A successful query with zero matches leaves configs[0] null, so null is also
			// returned then, but without this warning.
			if (!success) { Log.w("EglConfigChooser", "Unable to find RGB8888 / " + esVer + " EGLConfig"); return null; }
			return ret[0];
		}
}
