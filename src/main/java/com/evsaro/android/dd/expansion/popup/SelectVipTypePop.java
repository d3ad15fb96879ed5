/*
 * Shows a popup for choosing between two VIP tiers whose prices come from a VipHome, with the left
 * card standing for type "2" and the right card for type "1". The constructor fills in the prices
 * and per-day costs and wires each card tap to set selectedType and call updateVipTypeView, which
 * swaps the images, borders and pay label to match. The pay button reads selectedType to pick the
 * amount, passes it to the OpenVipActivity reached through the listener, and then dismisses. The
 * constructor never calls updateVipTypeView, so until the first card tap the images and borders
 * stay as the layout sets them.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.VipHomeEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity$OpenVipPayListener;

import app.price.PriceUtils;
import app.util2.SpanUtils;

import razerdp.basepopup.BasePopupWindow;

public class SelectVipTypePop extends BasePopupWindow{
    /**
     * Only the exact value "2" counts as the simple tier in both the pay handler and
     * updateVipTypeView, so any other value is treated as the standard tier.
     */
    public String selectedType = "2";  //1-标准版 2-简约版

    /**
     * Kept so that updateVipTypeView can rebuild the pay label from either price after the
     * constructor returns.
     */
    public VipHomeEntity.VipHome vipHome;
    public ConstraintLayout mPayButton;
    public ImageView mTopImage, mLeftNoSelectBorder, mRightNoSelectBorder, mLeftSelectImage, mRightSelectImage;
    public TextView mLeftOpenText, mRightOpenText;

    public interface OnVipPayListener {
    }

    public SelectVipTypePop(Context context, VipHomeEntity.VipHome vipHome, OnVipPayListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_select_vip_type);
        this.vipHome = vipHome;
        mPayButton = findViewById(R.id.cl_pay);
        mTopImage = findViewById(R.id.iv_top);
        mLeftNoSelectBorder = findViewById(R.id.iv_left_border);
        mRightNoSelectBorder = findViewById(R.id.iv_right_border);
        mLeftSelectImage = findViewById(R.id.iv_left_select);
        mRightSelectImage = findViewById(R.id.iv_right_select);
        TextView mLeftVipName = findViewById(R.id.tv_vip_name);
        TextView mRightVipName = findViewById(R.id.tv_vip_name2);
        TextView mLeftDailyText = findViewById(R.id.tv_left_daily_cost);
        TextView mRightDailyText = findViewById(R.id.tv_right_daily_cost);
        TextView mLeftVipPrice = findViewById(R.id.tv_left_price);
        TextView mRightVipPrice = findViewById(R.id.tv_right_price);
        mLeftOpenText = findViewById(R.id.tv_open_left);
        mRightOpenText = findViewById(R.id.tv_open_right);

        // The label starts with the simple price to match the default selectedType of "2".
        mLeftOpenText.setText("支付"+vipHome.getSimple_money()+"元 简约版会员");
        String moneyUnit = context.getString(R.string.money_unit);
        // the money unit (first character) gets its own text size
        SpanUtils.SpanBuilder sb = new SpanUtils.SpanBuilder(moneyUnit + vipHome.getSimple_money());
        // The span runs from 0 to 1, so only one character is resized; if money_unit were longer
        // than one character, the rest of it would keep the default size.
        sb.sizes = new int[]{(int) context.getResources().getDimension(R.dimen.font_25)};
        sb.starts = new int[]{0};
        sb.ends = new int[]{1};
        mLeftVipPrice.setText(sb.build());

        SpanUtils.SpanBuilder sbs = new SpanUtils.SpanBuilder(moneyUnit + vipHome.getInvite_price());
        sbs.sizes = new int[]{(int) context.getResources().getDimension(R.dimen.font_25)};
        sbs.starts = new int[]{0};
        sbs.ends = new int[]{1};
        mRightVipPrice.setText(sbs.build());

        // The daily cost is the yearly price divided by 365 and then formatted by
        // PriceUtils.formatPrice; for example "365" parses to 365.0, divides to 1.0 and is passed
        // on as "1.0". A price that is not numeric makes Double.parseDouble throw while the popup
        // is being built.
        mLeftDailyText.setText("每日仅需" + PriceUtils.formatPrice(String.valueOf(Double.parseDouble(vipHome.getSimple_money()) / 365)) + "元");
        mRightDailyText.setText("每日仅需" + PriceUtils.formatPrice(String.valueOf(Double.parseDouble(vipHome.getInvite_price()) / 365)) + "元");
        mLeftVipName.setText("简约版");
        mRightVipName.setText("标准版");

        mPayButton.setOnClickListener((v) -> {
            if (listener != null) {
                String payMoney = "";
                // "2" pays simple_money, and every other value pays invite_price.
                if ("2".equals(selectedType)) {
                    payMoney = vipHome.getSimple_money();
                } else {
                    payMoney = vipHome.getInvite_price();
                }
                // The listener must be an OpenVipActivity$OpenVipPayListener or this cast throws
                // ClassCastException; startPay is called on the activity held in its this$0 field,
                // with the amount and the type string.
                OpenVipActivity activity = ((OpenVipActivity$OpenVipPayListener) listener).this$0;
                activity.startPay(payMoney, selectedType);
            }
            // Runs whether or not a listener was given, so the popup always closes on a pay tap.
            dismiss();
        });

        // The left card selects type "2" and the right card selects type "1".
        findViewById(R.id.iv_left_body).setOnClickListener((v) -> {
            selectedType = "2";
            updateVipTypeView();
        });

        findViewById(R.id.iv_right_body).setOnClickListener((v) -> {
            selectedType = "1";
            updateVipTypeView();
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Each branch sets every toggled view, so calling it repeatedly with the same type leaves the
     * same result. mLeftOpenText is the pay label in both states, while mRightOpenText only
     * changes colour.
     */
    private void updateVipTypeView() {
        if ("2".equals(selectedType)) {
            mTopImage.setBackgroundResource(R.mipmap.bg_select_vip_type_top_left);
            mPayButton.setBackgroundResource(R.mipmap.btn_select_vip_type_pay2);
            mLeftNoSelectBorder.setVisibility(View.VISIBLE);
            mRightNoSelectBorder.setVisibility(View.GONE);
            mLeftSelectImage.setVisibility(View.VISIBLE);
            mRightSelectImage.setVisibility(View.GONE);
            mLeftOpenText.setText("支付" + vipHome.getSimple_money() + "元 简约版会员");
            // In the simple state the right text gets this fixed colour int, and in the standard
            // state it gets white.
            mRightOpenText.setTextColor(-14540254);
        } else {
            mTopImage.setBackgroundResource(R.mipmap.bg_select_vip_type_top_right);
            mPayButton.setBackgroundResource(R.mipmap.btn_select_vip_type_pay);
            mLeftNoSelectBorder.setVisibility(View.GONE);
            mRightNoSelectBorder.setVisibility(View.VISIBLE);
            mLeftSelectImage.setVisibility(View.GONE);
            mRightSelectImage.setVisibility(View.VISIBLE);
            mLeftOpenText.setText("支付" + vipHome.getInvite_price() + "元 标准版会员");
            mRightOpenText.setTextColor(Color.WHITE);
        }
    }

    /**
     * Only delegates to the base class, so closing behaves the same as BasePopupWindow.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
