/*
 * Shows a download QR code generated from the given URL. The close button dismisses the popup, and
 * the commit button is handled by ActionClickListener; dismissing drops the popup's reference to
 * the generated bitmap.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.evsaro.android.dd.expansion.R;

import app.listener.ActionClickListener;
import qrcode.QrCodeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 下载APP-二维码
 */
public class DownloadQrCodePopup extends BasePopupWindow {
    public ImageFilterView qrCodeView;
    public Bitmap qrBitmap = null;

    public DownloadQrCodePopup(Context context, String qrCodeUrl) {
        super(context, 0, 0);
        setContentView(R.layout.popup_download_qr_code);
        TextView tv_title = findViewById(R.id.tv_title);
        qrCodeView = findViewById(R.id.iv_qr_code);
        TextView commitButton = findViewById(R.id.tv_commit);
        // An empty URL generates nothing, leaving qrBitmap null and the image view as the layout
        // defines it.
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            qrBitmap = QrCodeUtils.createQrCode(qrCodeUrl, 600, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_logo), 0.25f);
            qrCodeView.setImageBitmap(qrBitmap);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadQrCodePopup.this.dismiss();
            }
        });
        commitButton.setOnClickListener(new ActionClickListener(this, context));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after the window is dismissed, so the popup no longer holds the bitmap; the
        // image view still does.
        qrBitmap = null;
    }
}
