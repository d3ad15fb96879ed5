package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.CircleImageView;

/**
 * Eleven views are passed in. Only ivWechat and tvMine are kept, as qrCodeImage and cardText.
 */
public abstract class ActivityInviteCardBinding extends ViewDataBinding {
    public final ImageFilterView qrCodeImage;
    public final TextView cardText;
    public View.OnClickListener mClickListener;

    public ActivityInviteCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAll
        , ConstraintLayout clInvite
        , ImageFilterView ivLogo
        , CircleImageView ivPower
        , ImageFilterView ivWechat
        , ConstraintLayout llData
        , TextView tvCode
        , TextView tvContent
        , TextView tvDate
        , TextView tvMine
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // qrCodeImage holds ivWechat, not ivLogo or ivPower. cardText holds tvMine, not tvContent.
        this.qrCodeImage = ivWechat;
        this.cardText = tvMine;
    }
    /**
     * Implemented in a subclass. Use it rather than assigning mClickListener directly.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
