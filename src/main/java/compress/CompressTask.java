/*
 * run calls compress and posts the result to the compressor's handler, where the listener is told.
 * The result is either the resulting file or a caught IOException or RuntimeException. compress
 * returns a plain file unchanged when it is within ignoreSize KB. Otherwise it opens the source
 * three times: once for bounds, once to decode at the chosen sample size and once for EXIF. It
 * then writes a new file under the cache's compress directory.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compresses one source and tells the compressor's listener: the image is scaled down by a power
 * of two until its long side is under 1664 px, turned upright from its EXIF orientation and
 * written as a JPEG at quality 60.
 */
public class CompressTask implements Runnable {
    private static final int MAX_LONG_SIDE = 1664;
    private static final int QUALITY = 60;

    public final ImageCompressor compressor;
    public final Context context;
    public final CompressSource source;

    public CompressTask(ImageCompressor compressor, Context context, CompressSource source) {
        this.compressor = compressor;
        this.context = context;
        this.source = source;
    }

    @Override
    public void run() {
        File result;
        try {
            result = compress();
        } catch (IOException | RuntimeException e) {
            deliver(null, e);
            return;
        }
        deliver(result, null);
    }

    private void deliver(File result, Throwable error) {
        CompressListener listener = compressor.listener;
        // Without a listener the result is dropped and nothing is posted.
        if (listener == null) {
            return;
        }
        // The path is read here, off the handler thread, and carried into the posted callback.
        String path = source.getPath();
        compressor.handler.post(() -> {
            if (error == null) {
                listener.onSuccess(path, result);
            } else {
                listener.onError(path, error);
            }
        });
    }

    private File compress() throws IOException {
        File file = source.getFile();
        // ignoreSize is in KB, so the shift turns it into bytes: 200 gives 204800. Sources with no
        // file, such as URIs, never take this shortcut.
        if (file != null && file.exists() && file.length() <= (long) compressor.ignoreSize << 10) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the size without allocating pixels. An unreadable image
        // leaves outWidth and outHeight at or below 0.
        options.inJustDecodeBounds = true;
        try (InputStream in = source.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + source.getPath());
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // The sample size doubles until the sampled long side is below the limit. For 4000 px the
        // long side goes 4000, 2000, then 1000 at a sample size of 4.
        while (longSide / sampleSize >= MAX_LONG_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = source.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source.getPath());
        }
        int degrees = 0;
        try (InputStream in = source.open()) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation values are used; other orientations, including mirrored
            // ones, leave the image as decoded.
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            // No readable EXIF: the image is kept as decoded.
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The millisecond time plus the source index keeps names apart for sources compressed in
        // the same millisecond.
        File out = new File(dir, System.currentTimeMillis() + "_" + source.index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("Cannot encode " + out);
            }
        }
        bitmap.recycle();
        return out;
    }
}
