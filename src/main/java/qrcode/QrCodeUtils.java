package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.Collections;

/**
 * Draws QR codes for the share, invite and service popups.
 */
public final class QrCodeUtils {

    // Light modules around the symbol, so it can be read on any background.
    private static final int QUIET_ZONE = 1;

    private QrCodeUtils() {
    }

    /**
     * A size x size bitmap of content (UTF-8) as a QR code. With a logo, the logo is drawn in the
     * middle, logoRatio of the width wide, and the code uses the highest error correction so it
     * still reads. Empty content, or content too long for a QR code, gives null.
     */
    public static Bitmap createQrCode(String content, int size, Bitmap logo, float logoRatio) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        ByteMatrix grid;
        try {
            grid = Encoder.encode(content, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8")).getMatrix();
        } catch (WriterException e) {
            return null;
        }
        int modules = grid.getWidth() + QUIET_ZONE * 2;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            int my = y * modules / size - QUIET_ZONE;
            for (int x = 0; x < size; x++) {
                int mx = x * modules / size - QUIET_ZONE;
                boolean dark = mx >= 0 && my >= 0 && mx < grid.getWidth() && my < grid.getHeight() && grid.get(mx, my) != 0;
                pixels[y * size + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null && logoRatio > 0 && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int logoWidth = Math.round(size * logoRatio);
            int logoHeight = Math.round((float) logoWidth * logo.getHeight() / logo.getWidth());
            int left = (size - logoWidth) / 2;
            int top = (size - logoHeight) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
