/*
 * Builds a share sheet and a poster preview in one popup. The constructor stores the share fields
 * and wires the WeChat friend, WeChat timeline, QQ, save-poster and cancel entries. It then fills
 * the poster view with the title, description, sales count and a QR code of the default target
 * URL. Each share entry reports an item id to the listener, sends the stored title, summary and
 * target URL, and dismisses the popup. The download button renders the poster view to a bitmap and
 * saves it as a PNG.
 */
package com.evsaro.android.dd.expansion.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import image.ImageLoader;

import app.community.SharePosterCallback;
import app.listener.ActionClickListener;
import app.popup.callback.QqShareListener;
import app.popup.callback.SystemMessageClick;
import app.util2.ScreenUtils;
import app.webshell.ImageSaver;
import app.webshell.WeChatShare;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;

import toast.ToastUtils2;
import resources.StringResUtil;

import razerdp.basepopup.BasePopupWindow;

import qrcode.QrCodeUtils;

/**
 * 公共分享对话框
 */
public class ShareCommonPopup extends BasePopupWindow {

    /**
     * Item ids 1, 2 and 3 stand for WeChat friend, WeChat timeline and QQ in the handlers below,
     * which call it after casting the listener to SharePosterCallback.
     */
    public interface ShareActionListener {
        void onShareItemSelected(int itemId);
    }

    public LinearLayout wxFriendLayout, wxTimelineLayout, qqLayout;
    public ImageFilterView downloadView;
    public String title;
    public String summary;
    public String targetUrl;
    public String defaultImageUrl;
    public String customImageUrl;
    public Activity activity;
    public ConstraintLayout shotLayout;

    public ShareCommonPopup(Activity context, String defaultTitle, String defaultTargetUrl, String defaultImageUrl,
                            String defaultSummary,String customImageUrl,String qrCodeUrl,String title, String desc, String salesCount,
                            ShareActionListener listener) {
        super(context, 0, 0);
        this.activity = context;
        //初始化分享数据
        this.title = defaultTitle;
        this.targetUrl = defaultTargetUrl;
        this.defaultImageUrl = defaultImageUrl;
        this.summary = defaultSummary;
        this.customImageUrl = customImageUrl;
        setContentView(R.layout.popup_share_common);

        wxFriendLayout = findViewById(R.id.ll_wx_friend);
        wxTimelineLayout = findViewById(R.id.ll_wx_timeline);
        qqLayout = findViewById(R.id.ll_qq);
        findViewById(R.id.ll_save_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a confirmation dialog over this popup. The left-button listener set below
                // replaces the one the dialog's constructor installs, and the right button hands
                // both popups to ActionClickListener.
                SystemMessageCommonWithBgPopup confirmPopup = new SystemMessageCommonWithBgPopup(activity);
                confirmPopup.messageText.setText("确定要跳转至微信分享海报邀请吗？");
                int isColor = activity.getResources().getColor(R.color.color_FF2831);
                confirmPopup.rightButton.setTextColor(isColor);
                confirmPopup.rightButton.setText("确认");
                isColor = activity.getResources().getColor(R.color.color_333333);
                confirmPopup.leftButton.setTextColor(isColor);
                confirmPopup.leftButton.setText("取消");
                ActionClickListener rightViewClickListener = new ActionClickListener(ShareCommonPopup.this, confirmPopup);
                confirmPopup.rightButton.setOnClickListener(rightViewClickListener);
                SystemMessageClick leftViewClickListener = new SystemMessageClick(confirmPopup, 0);
                confirmPopup.leftButton.setOnClickListener(leftViewClickListener);
                confirmPopup.setPopupGravity(Gravity.CENTER);
                confirmPopup.showPopupWindow();
            }
        });
        //微信好友分享
        wxFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports item id 1 before the share call and the dismiss.
                if (listener != null) {
                    ((SharePosterCallback)listener).onShareItemSelected(1);
                }
                // customImageUrl here is the captured constructor argument, not the public field,
                // so a later change to the field does not reach the WeChat paths. A non-empty
                // value picks the thumbnail variant; an empty or null value shares without one.
                if (!TextUtils.isEmpty(customImageUrl)) {
                    // ShareCommonPopup.this.title is qualified because the constructor's title
                    // parameter would otherwise shadow the field, which holds defaultTitle.
                    WeChatShare.shareWebpageWithThumb(targetUrl, ShareCommonPopup.this.title, summary, 1, customImageUrl);
                } else {
                    WeChatShare.shareWebpageToWeChat(targetUrl, ShareCommonPopup.this.title, summary, 1);
                }
                dismiss();
            }
        });
        //微信朋友圈分享
        wxTimelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    ((SharePosterCallback)listener).onShareItemSelected(2);
                }
                // Same as the friend path, but passes 2 instead of 1 to both the listener and
                // WeChatShare.
                if (!TextUtils.isEmpty(customImageUrl)) {
                    WeChatShare.shareWebpageWithThumb(targetUrl, ShareCommonPopup.this.title, summary, 2, customImageUrl);
                } else {
                    WeChatShare.shareWebpageToWeChat(targetUrl, ShareCommonPopup.this.title, summary, 2);
                }
                dismiss();
            }
        });
        //QQ分享
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    ((SharePosterCallback)listener).onShareItemSelected(3);
                }
                ShareCommonPopup popup = ShareCommonPopup.this;
                // Without a Tencent instance nothing is shared, but the popup still dismisses.
                if (BaseApplication.instance2.tencent != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("req_type", 1);
                    bundle.putString("title", popup.title);
                    bundle.putString("summary", popup.summary);
                    bundle.putString("targetUrl", popup.targetUrl);
                    // Reads the fields, so a customImageUrl set after construction applies here;
                    // falls back to defaultImageUrl when it is empty or null.
                    bundle.putString("imageUrl", !TextUtils.isEmpty(popup.customImageUrl) ? popup.customImageUrl : popup.defaultImageUrl);
                    bundle.putString("appName", StringResUtil.getString(R.string.app_name));
                    BaseApplication.instance2.tencent.shareToQQ(popup.activity, bundle, new QqShareListener(popup));
                }
                dismiss();
            }
        });
        //取消
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        shotLayout = findViewById(R.id.cl_shot);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float scale = 1;
        // Divides ScreenUtils.getScreenHeight by density to get dp, then scales the poster to fit
        // 831 dp. A 700 dp result gives scale 700/831 ≈ 0.84; 831 or more keeps 1, and a
        // non-positive result also keeps 1.
        float screenWidth = ScreenUtils.getScreenHeight(activity) / metrics.density;
        if (screenWidth > 0) {
            scale = Math.min(screenWidth / 831f, 1f);
        }
        shotLayout.setScaleX(scale);
        shotLayout.setScaleY(scale);
        // Scaling pivots at half of len_355dp across and len_300dp down, so the poster shrinks
        // toward that point rather than its centre.
        shotLayout.setPivotY(activity.getResources().getDimension(R.dimen.len_300dp));
        shotLayout.setPivotX(activity.getResources().getDimension(R.dimen.len_355dp) / 2f);

        ImageView ivBg = findViewById(R.id.iv_bg);
        ImageView ivQrCode = findViewById(R.id.iv_qr_code);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvLearnCount = findViewById(R.id.tv_learn_count);
        TextView tvDesc = findViewById(R.id.tv_desc);
        // The poster background loads the image at qrCodeUrl, while the QR code view is generated
        // locally from defaultTargetUrl with the launcher logo.
        ImageLoader.load(context, qrCodeUrl, ivBg);
        tvTitle.setText(title);
        tvDesc.setText(desc);
        // E.g. salesCount "120" shows "120+商家正在观看学习".
        tvLearnCount.setText(salesCount + "+商家正在观看学习");
        ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(defaultTargetUrl, 600,
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_logo),
                0.25f));
        downloadView = findViewById(R.id.iv_download);
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the download icon so it is not drawn into the saved image, and shows it
                // again once saving finishes.
                downloadView.setVisibility(View.GONE);
                // Sizes the bitmap by the view's layout width and height. View.draw does not apply
                // the view's own scale, so the poster is captured at full size regardless of the
                // preview scale.
                Bitmap bitmap = Bitmap.createBitmap(shotLayout.getWidth(), shotLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                shotLayout.draw(canvas);
                boolean flag = ImageSaver.savePng(activity, bitmap);
                // The boolean from savePng picks the toast text; the popup stays open either way.
                ToastUtils2.show(flag ? "已保存至相册" : "保存失败", 0L);
                downloadView.setVisibility(View.VISIBLE);
            }
        });
    }



}
