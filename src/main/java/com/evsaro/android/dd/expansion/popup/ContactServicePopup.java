/*
 * Shows a contact popup with a generated QR code and an optional phone number and title. The QR
 * image can be saved to the gallery, and the call button starts the CallPhoneClickListener
 * confirmation flow, which reads this popup's context field.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.evsaro.android.dd.expansion.R;

import qrcode.QrCodeUtils;
import toast.ToastUtils2;
import app.webshell.ImageSaver;

import razerdp.basepopup.BasePopupWindow;

/**
 * 联系客服
 */
public class ContactServicePopup extends BasePopupWindow {
    public static final int DEFAULT_CODE = 0;
    public ImageFilterView qrCodeView;

    /**
     * Read by CallPhoneClickListener to build its confirmation dialog.
     */
    public Context context;

    public ContactServicePopup(Context context, String url, String phoneNumber, String title) {
        super(context, 0, 0);
        setContentView(R.layout.popup_contact_service);
        this.context = context;
        qrCodeView = findViewById(R.id.iv_qr_code);
        TextView tv_save_qrCode = findViewById(R.id.tv_save_qr_code);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_call_phone = findViewById(R.id.tv_call_phone);
        TextView tv_phone = findViewById(R.id.tv_phone);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // With no number, both the call button and the number label are hidden, so the call
        // listener cannot be reached.
        if (!TextUtils.isEmpty(phoneNumber)) {
            tv_phone.setText(phoneNumber);
        } else {
            tv_call_phone.setVisibility(View.GONE);
            tv_phone.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactServicePopup.this.dismiss();
            }
        });
        // The QR code is generated from url at size 600, with the launcher logo embedded.
        Bitmap map = QrCodeUtils.createQrCode(url, 600, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_logo), 0.25f);
        qrCodeView.setImageBitmap(map);

        tv_save_qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures what the view currently draws, at its laid-out size;
                // Bitmap.createBitmap throws if either dimension is 0.
                Bitmap bitmap = Bitmap.createBitmap(qrCodeView.getWidth(), qrCodeView.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                qrCodeView.draw(canvas);
                boolean isSuccess = ImageSaver.savePng(ContactServicePopup.this.context, bitmap);
                // The toast reports the boolean returned by ImageSaver.savePng.
                ToastUtils2.show(isSuccess ? "已保存至相册" : "保存失败", 0);
            }
        });
        tv_call_phone.setOnClickListener(new CallPhoneClickListener(this, phoneNumber));
    }
}
