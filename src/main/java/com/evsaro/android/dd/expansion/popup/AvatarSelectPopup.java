/*
 * Offers two avatar sources and a cancel row from popup_avatar_select. Each source calls the
 * matching AvatarSelectListener method and then dismisses the window, while cancel only dismisses
 * it.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Picker for the avatar source. The listener may be null, in which case each choice only runs dismiss().
 */
public class AvatarSelectPopup extends BasePopupWindow {

    /**
     * Public, and assigned once from the layout in the constructor.
     */
    public TextView galleryButton, takePhotoButton;

    public AvatarSelectPopup(Context context, AvatarSelectListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_avatar_select);

        galleryButton = findViewById(R.id.tv_gallery);
        takePhotoButton = findViewById(R.id.tv_take_photo);

        // tvTitle is looked up but left as the layout sets it.
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView btnClose = findViewById(R.id.tv_cancel);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss() on both choices.
                if (listener != null) {
                    listener.onGallerySelected();
                }
                dismiss();
            }
        });
        // Same order as the gallery choice: notify first, then close.
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTakePhotoSelected();
                }
                dismiss();

            }
        });
    }

    /**
     * Both methods run on the UI thread from click handlers, while the popup is still showing.
     */
    public interface AvatarSelectListener {
        void onGallerySelected();

        void onTakePhotoSelected();
    }
}
