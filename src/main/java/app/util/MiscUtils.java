/*
 * Stateless helpers covering geometry, clamping and rounding, colour alpha work and theme lookup,
 * and dp-to-pixel conversion. getErrorMessage builds a user-facing network error text tagged with
 * numeric codes. QR-style matrix scans test lines for set cells and score runs of equal bits.
 * buildCodecSpecificData, longToBytes and setCsdBuffers fit together: the first builds three codec
 * buffers, using longToBytes for the two 8-byte values, and setCsdBuffers stores them in a
 * MediaFormat in list order.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import retrofit2.HttpException;
import com.google.android.material.resources.MaterialAttributes;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 其他工具方法定义
 */
public class MiscUtils {

    /**
     * The second point's parameters are reused as the deltas; for example, (1,1) to (4,5) gives
     * deltas 3 and 4 and distance 5.
     */
    public static float distanceF(float x1, float y1, float x2, float y2) {
        x2 -= x1;
        y2 -= y1;
        return (float) Math.sqrt((double) (y2 * y2 + x2 * x2));
    }

    /**
     * The squares are computed in int arithmetic and only then widened to double.
     */
    public static float distanceI(int x1, int y1, int x2, int y2) {
        x2 -= x1;
        y2 -= y1;
        return (float) Math.sqrt((double) (y2 * y2 + x2 * x2));
    }

    public static int resolveThemeValue(final Context context, final int attrResId, final int defaultValue) {
        final TypedValue typedValue = MaterialAttributes.resolve(context, attrResId);
        // Returns the raw data of the resolved attribute, or defaultValue when the attribute does
        // not resolve.
        return null != typedValue ? typedValue.data : defaultValue;
    }

    /**
     * Scales the overlay's own alpha by overlayAlpha, then composites the result over the
     * background. An opaque overlay at 0.5 gets alpha round(127.5) = 128.
     */
    public static int blendAlpha(int backgroundColor, int overlayColor, float overlayAlpha) {
        return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
                backgroundColor);
    }

    public static byte[] longToBytes(long value) {
        // Uses native byte order rather than ByteBuffer's default big-endian, and always yields
        // eight bytes.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    public static List<byte[]> buildCodecSpecificData(final byte[] header) {
        // Reads a 16-bit little-endian pre-skip sample count from bytes 10 and 11, so the header
        // must be at least 12 bytes long.
        long preSkipSamples = ((header[11] & 0xFF) << 8) | (header[10] & 0xFF);
        long sampleRate = 48000;
        // Converts samples to nanoseconds at a fixed 48 kHz; for example, 312 samples give 312e9 /
        // 48000 = 6,500,000 ns.
        long preSkipNs = preSkipSamples * 1_000_000_000L / sampleRate;
        // The order matters: index 0 is the header, 1 the pre-skip in nanoseconds, and 2 a fixed
        // 80,000,000 ns value. setCsdBuffers numbers its keys by these positions.
        List<byte[]> csd = new ArrayList<>(3);
        csd.add(header);
        csd.add(longToBytes(preSkipNs));
        csd.add(longToBytes(80_000_000L));
        return csd;
    }

    public static float clampFloat(float value, float min, float max) {
        // min is tested first, so a value below min always returns min, even when min exceeds max.
        if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    public static int clampInt(int value, int min, int max) {
        // Same test order as clampFloat.
        if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    public static final int dpToPx(final Number dp) {
        // Uses the system display density rather than a Context's, and adds 0.5 before truncating
        // in order to round. At density 2.75, 10 dp gives 27.5 + 0.5, so 28 px.
        return (int) (dp.floatValue() * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    public static String getErrorMessage(final Throwable throwable) {

        // Every result begins with the generic network message, and any codes are appended after
        // it.
        StringBuilder sbMessage = new StringBuilder("您的网络不佳，请检查后重试～");

        int status = 0;
        try {
            // An HttpException only records its status here, while NullPointerException and
            // IndexOutOfBoundsException append their codes at once.
            if (throwable instanceof HttpException) {
                status = ((HttpException) throwable).code();
            } else if (throwable instanceof NullPointerException) {
                sbMessage.append("【C1006】");
            } else if (throwable instanceof IndexOutOfBoundsException) {
                sbMessage.append("【C1007】");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // At most one code comes from the type and at most one from the message. The HttpException
        // status is consulted only when the message is non-empty, and only after the message
        // prefixes fail.
        try {
            String errorMsg = throwable.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                // Example: an HttpException with status 503 and message "HTTP 503 ..." matches
                // none of the prefixes and gets C1005. The same exception with a null message gets
                // no code at all.
                if (errorMsg.startsWith("Unable to resolve host") ||
                        errorMsg.endsWith("No address associated with hostname")) {
                    sbMessage.append("【C1000】");
                } else if (errorMsg.startsWith("java.lang.IllegalStateException: Expected BEGIN_ARRAY")) {
                    sbMessage.append("【C1001】");
                } else if (errorMsg.startsWith("java.lang.IllegalStateException: Expected BEGIN_OBJECT")) {
                    sbMessage.append("【C1002】");
                } else if (errorMsg.startsWith("Failed to connect to")) {
                    sbMessage.append("【C1003】");
                } else if (errorMsg.startsWith("HTTP 500 Internal Server Error") || status == 500) {
                    sbMessage.append("【C1004】");
                } else if (status == 503) {
                    sbMessage.append("【C1005】");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sbMessage.toString();
    }

    public static String getVersionName(Context context) {
        try {
            // Any failure is printed and yields an empty string. A null versionName becomes the
            // text "null" through String.valueOf.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pi.versionName;
            return String.valueOf(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 分配可容纳指定数量 float 的直接缓冲区（本地字节序）
     */
    public static final FloatBuffer allocateFloatBuffer(int capacity) {
        // Four bytes per float in a direct buffer: a capacity of 6 allocates 24 bytes, and the
        // returned view holds 6 floats.
        ByteBuffer buffer = ByteBuffer.allocateDirect(capacity * 4 * 1)
                .order(ByteOrder.nativeOrder());
        ((Buffer) buffer).limit(buffer.capacity());
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        return floatBuffer;
    }

    public static int getViewColor(View view, int attrResId) {
        // Throws rather than defaulting when the attribute is missing, naming the view's class in
        // the error.
        return MaterialAttributes.resolveOrThrow(view.getContext(), attrResId, view.getClass().getCanonicalName());
    }

    /**
     * 判断每行（列）是否为空白的
     */
    public static boolean isRowClear(byte[] line, int start, int end) {
        // The bounds are clamped to the array, so an out-of-range start or end narrows the scan
        // instead of throwing. A cell counts as set only when it equals 1, and an empty range is
        // clear.
        start = Math.max(start, 0);
        end = Math.min(end, line.length);
        for (int i = start; i < end; ++i) {
            if (line[i] == 1)
                return false;
        }
        return true;
    }

    public static boolean isColumnClear(byte[][] line, int x, int start, int end) {
        start = Math.max(start, 0);
        // start and end index rows of the 2D array, and only end is clamped to the row count. x
        // must be a valid index in every scanned row.
        end = Math.min(end, line.length);
        for (int i = start; i < end; ++i) {
            if (line[i][x] == 1)
                return false;
        }
        return true;
    }

    public static int scaleAlpha(int color, int alpha) {
        // Multiplies before dividing to keep integer precision; for example, alpha 200 scaled by
        // 128 gives 200 * 128 / 255 = 100.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    public static void setOptionalInt(MediaFormat format, String key, int value) {
        // -1 is the unset sentinel, and it leaves that key absent from the format.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static void setCsdBuffers(MediaFormat format, List<byte[]> csdBuffers) {
        for (int i = 0; i < csdBuffers.size(); i++) {
            // Keys follow list position, giving csd-0, csd-1 and so on. Each array is wrapped, not
            // copied, so later changes to it show through.
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(csdBuffers.get(i)));
        }
    }

    /**
     * 对每行（列）中连续 5 个及以上相同的位计算惩罚分
     *
     * @param matrix 字节矩阵
     * @param isHorizontal 是否是水平方向
     * @return 惩罚分
     */
    public static int getPenaltyScore(final ByteMatrix matrix, final boolean isHorizontal) {
        int penalty = 0;
        byte[][] array = (byte[][]) matrix.getArray();
        // lineCount is the number of lines scanned and rowCount the number of cells per line. In
        // vertical mode the array is read transposed.
        int lineCount = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int rowCount = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        for (int i = 0; i < lineCount; i++) {
            // Starting from -1 with a count of 0 makes the first cell of every line give a run of
            // length 1.
            byte currentBit = -1;
            int sameCharCount = 0;
            for (int j = 0; j < rowCount; j++) {
                byte value = isHorizontal ? array[i][j] : array[j][i];
                if (value == currentBit) {
                    sameCharCount++;
                } else {
                    // A run of n ≥ 5 equal cells scores 3 + (n − 5): a run of 7 adds 5, and a run
                    // of 4 adds nothing.
                    if (sameCharCount >= 5) {
                        penalty += 3 + (sameCharCount - 5);
                    }
                    sameCharCount = 1;
                    currentBit = value;
                }
            }
            // The run that reaches the end of a line is scored here, since no differing cell
            // closes it inside the loop.
            if (sameCharCount >= 5) {
                penalty += 3 + (sameCharCount - 5);
            }
        }
        return penalty;
    }

    public static int sum(int[] counts) {
        int sum = 0;
        for (int count : counts) {
            sum += count;
        }
        return sum;
    }

    public static int roundHalfAway(final float value) {
        // The cast truncates toward zero, so the signed 0.5 rounds halves away from zero: 2.5
        // gives 3 and -2.5 gives -3.
        return (int) (value + (value < 0.0F ? -0.5F : 0.5F));
    }

}
