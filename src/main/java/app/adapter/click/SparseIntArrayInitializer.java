/*
 * A Kotlin zero-argument function object whose invoke() creates a new, empty SparseIntArray on
 * each call. The shared INSTANCE serves wherever a Function0 factory is expected.
 */
package app.adapter.click;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayInitializer extends Lambda implements Function0 {
    public static final SparseIntArrayInitializer INSTANCE = new SparseIntArrayInitializer();

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }

    public SparseIntArrayInitializer() {
        // Passing 0 to Lambda declares the function's arity, matching Function0.
        super(0);
    }
}
