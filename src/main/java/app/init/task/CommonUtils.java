/*
 * Static helpers for byte ranges, closing resources, Kotlin Result values and coroutine completion
 * states, display units and hex formatting. sneakyThrow lets closeQuietly and throwIfFailure raise
 * checked exceptions from methods that declare none.
 */
package app.init.task;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;

public class CommonUtils {
    /**
     * No index is checked against the array lengths, and a length of zero or less returns true.
     */
    public static final boolean regionMatches(byte[] a, int offset, byte[] other, int otherOffset, int length) {
        for (int i = 0; i < length; i++) {
            if (a[i + offset] != other[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkBounds(long size, long offset, long byteCount) {
        // The OR is negative when either offset or byteCount is negative; testing size - offset
        // avoids overflowing offset + byteCount, so size 10, offset 4 and byteCount 7 throws
        // because only 6 bytes remain.
        if ((byteCount | offset) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // Without a pending cause, an IOException from close is rethrown unchanged; with a cause,
        // any close failure is attached to it as suppressed so the original exception stays
        // primary.
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            ExceptionsKt.addSuppressed(cause, closeException);
        }
    }

    public static final Object wrapFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    public static final <T> Object wrapResult(Object result, Function1<? super Throwable, Unit> setter) {
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // A failed Result becomes CompletedExceptionally with its exception; a success becomes
        // CompletedWithCancellation when a setter is given and is otherwise returned as is.
        return exception == null ? setter != null ? new CompletedWithCancellation(result, setter) : result : new CompletedExceptionally(exception, false);
    }

    public static int dpToPx(Context context, double dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative values to nearest: 10 dp at density
        // 2.625 gives 26.25 + 0.5, which truncates to 26.
        return (int) (dp*scale + 0.5);
    }

    public static final void throwIfFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw CommonUtils.<RuntimeException>sneakyThrow(((Result.Failure) result).exception);
        }
    }

    public static final String toHexString(byte b) {
        char[] digits = "0123456789abcdef".toCharArray();
        char[] chars = new char[2];
        // Masking after the shift drops sign-extended bits, so b = -1 gives 15 for both nibbles
        // and returns "ff".
        chars[0] = digits[(b >> 4) & 15];
        chars[1] = digits[b & 0xf];
        return new String(chars);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
