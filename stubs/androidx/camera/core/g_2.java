// Stands in for a compiler-made helper under a lost name (no such class in camera-core 1.5.3): maps the shader location kinds, kept as ints, to their branch.
package androidx.camera.core;

public final class g_2 {

    private g_2() {
    }

    /** Location kind 2 (attribute) gives branch 0, kind 1 (uniform) gives branch 1. */
    public static int h(int type) {
        if (type == 2) {
            return 0;
        }
        if (type == 1) {
            return 1;
        }
        throw new IllegalArgumentException("unknown location kind " + type);
    }
}
