package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Picker for the avatar source. The listener may be null, in which case each choice only runs e().
 */
public class AvatarSelectPopup extends BasePopupWindow {

    public TextView galleryButton, takePhotoButton;

    public AvatarSelectPopup(Context context, AvatarSelectListener listener) {
        super(context, 0, 0);
        v(R.layout.popup_avatar_select);

        galleryButton = f(R.id.tv_gallery);
        takePhotoButton = f(R.id.tv_take_photo);

        TextView tvTitle = f(R.id.tv_title);
        TextView btnClose = f(R.id.tv_cancel);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                e();
            }
        });
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before e() on both choices.
                if (listener != null) {
                    listener.onGallerySelected();
                }
                e();
            }
        });
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTakePhotoSelected();
                }
                e();

            }
        });
    }

    public interface AvatarSelectListener {
        void onGallerySelected();

        void onTakePhotoSelected();
    }
}
