/*
 * Banner adapter for the invite posters. Each banner page is one image URL from the info's image
 * list. Binding loads that image, draws a QR code of the download URL with the launcher logo, and
 * fills the content and invite-code texts. Taps on the QR code and on the code text go to the
 * listener the activity passed in.
 */
package com.evsaro.android.dd.expansion.module.home.mine.invite.adapter;

import image.ImageLoader;
import qrcode.QrCodeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.UserInviteEntity;
import com.youth.banner.adapter.BannerAdapter;

public class InviteCardAdapter extends BannerAdapter {

    public Context context;
    public UserInviteEntity.Info info;
    public View.OnClickListener clickListener;


    /**
     * info must be non-null here, because its image list is read before any field is set; that
     * list is the banner's data.
     */
    public InviteCardAdapter(Context context, UserInviteEntity.Info info, View.OnClickListener clickListener) {
        super(info.getImages());
        this.context = context;
        this.info = info;
        this.clickListener = clickListener;
    }

    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_card, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        MyHolder myHolder = (MyHolder)holder;
        // Each data element comes from info.getImages() and is treated as an image URL string.
        String url = (String) data;
        ImageLoader.load(context, url, myHolder.cover);
        if (null != info) {
            // The logo is decoded from resources on every bind, not cached.
            Bitmap logoBitmap = BitmapFactory. decodeResource(context.getResources(), R.mipmap.ic_launcher_logo);
            // QrCodeUtils builds the QR code from the download URL, 600, the logo bitmap and 0.25.
            Bitmap qrBitmap = QrCodeUtils.createQrCode(info.getDownload_url(),
                    600, logoBitmap, 0.25f);
            myHolder.qrCode.setImageBitmap(qrBitmap);
        }
        myHolder.contentText.setText(info.getContent());
        myHolder.codeText.setText("邀请码:" + info.getIdentifier());
        // Taps on the QR code and on the invite code (copied by the activity) go to the listener
        // the activity passed in.
        myHolder.qrCode.setOnClickListener(clickListener);
        myHolder.codeText.setOnClickListener(clickListener);
    }

    /**
     * Looks up the cover, QR code, code and content views once per inflated item_invite_card.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageFilterView cover;
        public ImageFilterView qrCode;
        public TextView codeText;
        public TextView contentText;

        public MyHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            qrCode = view.findViewById(R.id.iv_qr_code);
            codeText = view.findViewById(R.id.tv_code);
            contentText = view.findViewById(R.id.tv_content);
        }
    }

}
