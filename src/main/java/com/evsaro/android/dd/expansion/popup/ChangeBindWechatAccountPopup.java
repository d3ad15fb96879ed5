/*
 * Confirmation popup for changing a bound account, showing the avatar loaded from avatarUrl. The
 * close icon dismisses, cancel goes to PopupClickListener, and confirmButton has no listener until
 * a caller adds one.
 */
package com.evsaro.android.dd.expansion.popup;

import image.ImageLoader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.R;

import withdraw.ui.PopupClickListener;

import razerdp.basepopup.BasePopupWindow;

public class ChangeBindWechatAccountPopup extends BasePopupWindow {

    /**
     * confirmButton and messageText are public and left unwired, so callers supply the confirm
     * action and the text.
     */
    public TextView messageText, confirmButton, cancelButton;
    public TextView titleText;
    public ShapeableImageView avatarImage;

    public ChangeBindWechatAccountPopup(@NonNull Context context, String avatarUrl) {
        super(context, 0, 0);
        setContentView(R.layout.popup_change_bind_wechat);
        messageText = findViewById(R.id.popup_message);
        confirmButton = findViewById(R.id.popup_confirm);
        cancelButton = findViewById(R.id.popup_cancel);
        titleText = findViewById(R.id.popup_title);
        avatarImage = findViewById(R.id.iv_avatar);
        ImageView ivClose = findViewById(R.id.iv_close);
        // Closing through the icon only dismisses and does not go through PopupClickListener.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This is the same view as cancelButton, looked up through getContentView(). PopupClickListener receives
        // the popup and the code 2.
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new PopupClickListener(this, 2));
        // The image is loaded last, after every view has been looked up and wired.
        ImageLoader.load(context, avatarUrl, avatarImage);
    }

}
