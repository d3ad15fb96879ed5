// Stand-in for uCrop's UCropActivity (library not served): shows the picture cut to the requested aspect ratio; "完成" writes it, scaled to the maximum size, to the output uri and returns it, back or "取消" cancels.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike uCrop's activity, where the user pans, zooms and rotates the image under a crop frame,
 * this one offers no gestures and only the two buttons: the crop is always the largest centred
 * area of the requested ratio.
 */
public class UCropActivity extends Activity {

    private Uri outputUri;
    private Bitmap cropped;
    private int offsetX;
    private int offsetY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = button("取消");
        TextView done = button("完成");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        done.setOnClickListener(v -> saveAndFinish());
        done.setEnabled(false);

        Bitmap source = decode(inputUri);
        if (source != null) {
            onLoaded(source, ratioX, ratioY, maxWidth, maxHeight, preview, done);
        } else if (UCrop.imageEngine != null && inputUri != null) {
            UCrop.imageEngine.loadImage(this, inputUri, maxWidth > 0 ? maxWidth : 1080, maxHeight > 0 ? maxHeight : 1920,
                    bitmap -> {
                        if (bitmap != null) {
                            onLoaded(bitmap, ratioX, ratioY, maxWidth, maxHeight, preview, done);
                        } else {
                            finishWithError(new IOException("Image could not be loaded: " + inputUri));
                        }
                    });
        } else {
            finishWithError(new IOException("Image could not be loaded: " + inputUri));
        }
    }

    private TextView button(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    // Cuts the largest centred area of the requested ratio, then scales it down to fit the maximum size.
    private void onLoaded(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight, ImageView preview, TextView done) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width / (float) height > ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        // The offsets are only the centring margins, not a position the user chose: a 4000×3000
        // image at 1:1 keeps 3000×3000, so offsetX is 500 and offsetY is 0, and with no ratio both
        // are 0.
        offsetX = (source.getWidth() - width) / 2;
        offsetY = (source.getHeight() - height) / 2;
        Bitmap bitmap = Bitmap.createBitmap(source, offsetX, offsetY, Math.max(1, width), Math.max(1, height));
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            scale = maxWidth / (float) bitmap.getWidth();
        }
        if (maxHeight > 0 && bitmap.getHeight() * scale > maxHeight) {
            scale = maxHeight / (float) bitmap.getHeight();
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        cropped = bitmap;
        preview.setImageBitmap(bitmap);
        done.setEnabled(true);
    }

    private void saveAndFinish() {
        try (OutputStream out = open(outputUri)) {
            // Always writes JPEG at quality 90, uCrop's defaults, whatever format the output uri
            // names.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        Intent result = new Intent();
        result.putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri);
        result.putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropped.getWidth() / (float) cropped.getHeight());
        result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth());
        result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
        result.putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX);
        result.putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
        setResult(RESULT_OK, result);
        finish();
    }

    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private OutputStream open(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No output uri");
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot write " + uri);
        }
        return out;
    }
}
