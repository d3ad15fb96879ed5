/*
 * Writes bitmaps into the shared image collection through the MediaStore content resolver, as JPEG
 * or PNG under the DCIM folder. downloadAndSave loads a URL into a bitmap with Glide and passes it
 * to saveJpeg once loading finishes, discarding the boolean result. saveJpeg and savePng differ
 * only in MIME type, file extension and compression format. Each one inserts a row, opens a stream
 * to it and compresses the bitmap into that stream.
 */
package app.webshell;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageSaver {

    /**
     * 下载图片并保存为JPEG格式
     * 
     * @param activity Activity上下文
     * @param imageUrl 图片URL
     */
    public static void downloadAndSave(Activity activity, String imageUrl) {
        // Returns at once, and the save happens later in onResourceReady; this target overrides no
        // failure callback, so a failed load saves nothing.
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        // 保存bitmap到本地
                        saveJpeg(activity, bitmap);
                    }
                });
    }

    /**
     * 保存Bitmap为JPEG格式到媒体商店
     * 
     * @param context 上下文
     * @param bitmap  要保存的位图
     * @return 保存是否成功
     */
    public static boolean saveJpeg(Context context, Bitmap bitmap) {
        // The file name is the current time in milliseconds plus .jpg; for example, 1234 ms gives
        // 1234.jpg.
        String displayName = System.currentTimeMillis() + ".jpg";
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            // On Android 10 (Q) and later, the location is given as a path relative to the volume
            // under DCIM; earlier versions take the absolute file path in the DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                // 图片路径
                String imagePath = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + Environment.DIRECTORY_DCIM + File.separator + displayName;
                contentValues.put(MediaStore.Images.ImageColumns.DATA, imagePath);
            }

            OutputStream out = null;
            boolean result;
            ContentResolver resolver = context.getContentResolver();
            // insert returns null when the row can't be created; then no stream is opened and the
            // result is false.
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                if (insertUri != null) {
                    out = resolver.openOutputStream(insertUri);
                }
                if (out != null) {
                    // compress returns false if encoding fails; quality 100 is the highest JPEG
                    // quality.
                    result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } else {
                    result = false;
                }
            } catch (IOException e) {
                result = false;
                e.printStackTrace();
            } finally {
                // An IOException thrown by flush or close here leaves this block and is caught by
                // the outer handler, so the method then returns false.
                if (out != null) {
                    out.flush();
                    out.close();
                }
            }
            return result;
        } catch (Exception e) {
            // Logs any other exception, such as one from insert, and falls through to return
            // false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存Bitmap为PNG格式到媒体商店
     * 
     * @param context 上下文
     * @param bitmap  要保存的位图
     * @return 保存是否成功
     */
    public static boolean savePng(Context context, Bitmap bitmap) {
        // Same flow as saveJpeg, with a .png name and the image/png type.
        String displayName = System.currentTimeMillis() + ".png";
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                // 图片路径
                String imagePath = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + Environment.DIRECTORY_DCIM + File.separator + displayName;
                contentValues.put(MediaStore.Images.ImageColumns.DATA, imagePath);
            }

            OutputStream out = null;
            boolean result;
            ContentResolver resolver = context.getContentResolver();
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                if (insertUri != null) {
                    out = resolver.openOutputStream(insertUri);
                }
                if (out != null) {
                    // PNG is lossless, so the quality argument has no effect.
                    result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    result = false;
                }
            } catch (IOException e) {
                result = false;
                e.printStackTrace();
            } finally {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
