/*
 * Encodes a bitmap to an in-memory PNG byte array, optionally recycling the bitmap once it has
 * been encoded.
 */
package app.webshell;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapBytes {
    /**
     * 将Bitmap转换为PNG字节数组
     * 
     * @param bitmap  要转换的位图
     * @param recycle 是否回收原位图
     * @return PNG格式的字节数组
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        if (recycle) {
            bitmap.recycle();
        }
        final byte[] bytes = os.toByteArray();
        try {
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
