/*
 * Reacts to the share menu of SubjectDetailActivity: only item id 4 does anything, and only when
 * the activity's subjectDetail has loaded. It then builds a share poster popup from the subject's
 * image, title, synopsis, browse count and share URL, wiring its close and save buttons and
 * drawing a QR code for the URL. A PopupInfo with dragging off, no shadow and view mode on is
 * assigned to the popup's a field before r is called on it.
 */
package app.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import image.ImageLoader;
import com.lxj.xpopup.core.PopupInfo;
import app.popup.callback.SharePosterCloseClick;
import app.popup.callback.SharePosterSaveClick;
import qrcode.QrCodeUtils;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.SubjectDetailActivity;
import com.evsaro.android.dd.expansion.popup.ShareCommonPopup;
import com.evsaro.android.dd.expansion.popup.SharePosterPopup;

public class SharePosterCallback implements ShareCommonPopup.ShareActionListener {

    /**
     * 宿主
     */
    public final SubjectDetailActivity activity;

    @Override
    public void onShareItemSelected(int itemId) {
        if (itemId == 4) {
            // Without a loaded subject there is nothing to draw, so the tap is ignored.
            if (activity.subjectDetail != null) {
                String headImg = activity.subjectDetail.getImage();
                String title = activity.subjectDetail.getTitle();
                String desc = activity.subjectDetail.getSynopsis();
                String count = activity.subjectDetail.getBrowse_num();
                String shareUrl = activity.subjectDetail.getShare_url();

                SharePosterPopup sharePosterPopup = new SharePosterPopup(activity);
                sharePosterPopup.context = activity;

                ImageView ivBg = sharePosterPopup.findViewById(R.id.iv_bg);
                ImageView ivQrCode = sharePosterPopup.findViewById(R.id.iv_qr_code);
                TextView tvTitle = sharePosterPopup.findViewById(R.id.tv_title);
                TextView tvLearnCount = sharePosterPopup.findViewById(R.id.tv_learn_count);
                TextView tvDesc = sharePosterPopup.findViewById(R.id.tv_desc);
                ConstraintLayout clShot = sharePosterPopup.findViewById(R.id.cl_shot);

                View ivClose = sharePosterPopup.findViewById(R.id.iv_close);
                ivClose.setOnClickListener(new SharePosterCloseClick(sharePosterPopup));

                ImageLoader.load(activity, headImg, ivBg);

                tvTitle.setText(title);
                tvDesc.setText(desc);
                // A browse count of 120 gives the text 120 followed by the fixed caption.
                String learnText = count + "+商家正在观看学习";
                tvLearnCount.setText(learnText);

                int w = 600;
                // The QR bitmap is requested at 600 pixels for the share URL.
                ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(shareUrl, w, null, 0.25f));

                // The save handler receives the cl_shot view along with the popup.
                sharePosterPopup.findViewById(R.id.cl_save).setOnClickListener(new SharePosterSaveClick(sharePosterPopup, clShot));

                PopupInfo config = new PopupInfo();
                // The chained assignment sets enableDrag to false and keeps the same value to turn
                // off isDestroyOnDismiss.
                Boolean disabled = config.enableDrag = Boolean.FALSE;
                config.hasShadowBg = false;
                config.isDestroyOnDismiss = disabled;
                config.xPopupCallback = new SharePosterPopupCallback(activity);
                config.isViewMode = Boolean.TRUE;
                sharePosterPopup.a = config;

                sharePosterPopup.r();
            }
        }
    }

    public SharePosterCallback(SubjectDetailActivity activity) {
        this.activity = activity;
    }
}
