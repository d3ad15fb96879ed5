/*
 * RxJava mapping that turns an ascending count into a descending one.
 */
package app.widget;

import com.evsaro.android.dd.expansion.view.DanceCoverVideo;

/**
 * description：将递增计数转换为倒计数
 */
public class ReverseIndexFunction implements io.reactivex.functions.Function {

    public final int size;

    public ReverseIndexFunction(DanceCoverVideo danceCoverVideo, int size) {
        this.size = size;
    }

    @Override
    public Object apply(Object value) {
        Long index = (Long) value;
        // Example: with size 5, index 0 maps to 4 and index 4 maps to 0; the result is a Long.
        return size - 1 - index;
    }

}
