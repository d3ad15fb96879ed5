package app.adapter.click;

import android.util.SparseIntArray;

import xh.Accessor;
import yh.BaseLambda;

/**
 * Each invoke returns a new empty SparseIntArray, so separate calls never share one array.
 */
public final class SparseIntArrayInitializer extends BaseLambda implements Accessor {
    public static final SparseIntArrayInitializer INSTANCE = new SparseIntArrayInitializer();

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }

    public SparseIntArrayInitializer() {
        super(0);
    }
}
