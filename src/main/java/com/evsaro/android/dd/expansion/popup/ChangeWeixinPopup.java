/*
 * Lets the user replace a QR code image. The popup shows the current code, and tapping it opens a
 * bottom sheet. Its gallery option asks for storage permission, picks one image through
 * PictureSelector and crops it with UCrop to a square. The picked result goes to
 * WeixinImagePickCallback and the commit tap to QrCommitClick, both of which receive this popup.
 * When no URL is given, the selection sheet opens at once and the image tap and commit button are
 * left unwired.
 */
package com.evsaro.android.dd.expansion.popup;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.popup.action.QrCommitClick;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.evsaro.android.dd.expansion.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import image.ImageLoader;
import app.permission.PermissionCallback;
import app.util2.PermissionHelper;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 更换微信
 */
public class ChangeWeixinPopup extends BasePopupWindow {
    public static final int DEFAULT_CODE = 0;
    public ImageFilterView qrCodeView;
    /**
     * Holds the URL shown in qrCodeView; the constructor sets it only when a non-empty URL is
     * passed, so otherwise it stays null.
     */
    public String qrCodeUrl;
    public boolean loading;
    public QrChangeListener listener;

    public ChangeWeixinPopup(Context context, String qrCodeUrl, int type, QrChangeListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_change_weixin);
        TextView tv_title = findViewById(R.id.tv_title);
        qrCodeView = findViewById(R.id.iv_qr_code);
        TextView tv_commit = findViewById(R.id.tv_commit);
        this.listener = listener;
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeWeixinPopup.this.dismiss();
            }
        });
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            this.qrCodeUrl = qrCodeUrl;
            ImageLoader.load(context, qrCodeUrl, qrCodeView);
        }
        // This checks the field rather than the argument. With no image there is nothing to
        // confirm, so only the selection sheet opens, and the title, image tap and commit listener
        // stay as the layout has them.
        if (TextUtils.isEmpty(this.qrCodeUrl)) {
            showSelectPopup();
        } else {
            // Type 1 and type 2 choose one of two titles; any other value keeps the title from the
            // layout.
            if (type == 1) {
                tv_title.setText("更换社群二维码");
            } else if (type == 2) {
                tv_title.setText("更换店长二维码");
            }

            qrCodeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectPopup();
                }
            });
            tv_commit.setOnClickListener(new QrCommitClick(this));
        }
    }

    /**
     * Opens the source chooser at the bottom of the screen; the gallery flow starts only after
     * PermissionHelper reports WRITE_EXTERNAL_STORAGE granted.
     */
    public final void showSelectPopup() {
        AvatarSelectPopup selectPopup = new AvatarSelectPopup(getContext(), new AvatarSelectPopup.AvatarSelectListener() {
            @Override
            public void onGallerySelected() {
                PermissionHelper.request(getContext(), null, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        // Opens the system gallery for a single image, which the crop engine below
                        // squares. The result is handed to WeixinImagePickCallback together with
                        // this popup.
                        PictureSelector.create(getContext()).openSystemGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setCropEngine(new ImageCropEngine())
                                .forSystemResult(new WeixinImagePickCallback(ChangeWeixinPopup.this));
                    }
                });
            }

            @Override
            public void onTakePhotoSelected() {
            }
        });
        // 底部弹出
        selectPopup.setPopupGravity(Gravity.BOTTOM);
        selectPopup.showPopupWindow();
    }

    /**
     * Crop step that PictureSelector calls with the source and destination URIs. It configures
     * UCrop and gives it a Glide-based image loader for previews and for the bitmap to crop.
     */
    public class ImageCropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            //设置隐藏底部控件
            options.setHideBottomControls(true);
            //设置首选比例
            options.withAspectRatio(1, 1);
            //截图大小最大为800*800
            options.withMaxResultSize(800, 800);
            // 图片裁剪
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    try {
                        // Preview loads are fixed at 180 by 180 pixels whatever the size of the
                        // view; a thrown exception is only printed.
                        Glide.with(context)
                                .asDrawable()
                                .load(url)
                                .override(180, 180)
                                .into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    try {
                        // Decodes the picture to crop, bounded by the maxWidth and maxHeight that
                        // UCrop asks for.
                        RequestBuilder<Bitmap> request = Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .override(maxWidth, maxHeight);

                        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL marker, so the target asks
                        // for no size of its own and the override above decides the decoded size.
                        request.into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            // Cleared and failed loads both report null to UCrop's callback
                            // instead of a bitmap; the null checks skip reporting when UCrop
                            // passes no callback.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The crop result returns to the fragment under requestCode; requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }

    }


    public interface QrChangeListener {
        void onChanged(String url, boolean hasChanged);
    }
}
