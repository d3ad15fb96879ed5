/*
 * Shows a popup for choosing one of two merchant VIP plans, taken from the first two entries of
 * vipLists, and then flags the merchant with the chosen plan. The constructor fills in the plan
 * names and a large and a small price text for each card, shortens the title, and wires the card
 * taps to set selectedIndex and restyle both cards through updateSelectionView. A buy tap uses
 * selectedIndex to pick the vipLists entry, calls setMerchantFlag on the fragment's
 * MerchantManageModel through the MerchantDoubleBuyCallback listener, and then dismisses the
 * fragment's doublePopup. vipLists needs at least two entries, or the get(1) calls throw
 * IndexOutOfBoundsException.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;
import com.evsaro.common.base.BaseFragment;

import app.merchant.ui.MerchantDoubleBuyCallback;
import app.util2.SpanUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SendLiteDoubleMemberBuyPopup extends BasePopupWindow {

    /**
     * Used directly as the index into vipLists in the buy handler, so it must stay 0 (left) or 1
     * (right); only the card taps set it.
     */
    public int selectedIndex = 0; //1:right
    /**
     * Kept because updateSelectionView reads its dimension resources from this context.
     */
    public Context context;
    public TextView titleText, buyButton, mLeftNameText, mRightNameText;
    public ImageView mLeftImage, mRightImage;
    public TextView mLeftBigPriceText, mLeftSmallPriceText, mRightBigPriceText, mRightSmallPriceText;

    public interface OnBuyListener {
    }

    // 多会员选择弹窗
    public SendLiteDoubleMemberBuyPopup(Context context, String title, List<MerchantManageListEntity.VipList> vipLists, String merchantNo, OnBuyListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_send_lite_double_member_buy);
        this.context = context;
        titleText = findViewById(R.id.popup_name);
        buyButton = findViewById(R.id.popup_right);
        TextView mPriceText = findViewById(R.id.tv_price);
        mLeftNameText = findViewById(R.id.tv_left_name);
        mRightNameText = findViewById(R.id.tv_right_name);
        mLeftImage = findViewById(R.id.iv_left);
        mRightImage = findViewById(R.id.iv_right);
        mLeftBigPriceText = findViewById(R.id.tv_price_left_big);
        mLeftSmallPriceText = findViewById(R.id.tv_price_left_small);
        mRightBigPriceText = findViewById(R.id.tv_price_right_big);
        mRightSmallPriceText = findViewById(R.id.tv_price_right_small);

        // Index 0 always fills the left card and index 1 the right card; any entries beyond the
        // second are ignored.
        mLeftNameText.setText(vipLists.get(0).getName());
        mRightNameText.setText(vipLists.get(1).getName());
        // the money unit (first character) gets its own text size
        SpanUtils.SpanBuilder sb = new SpanUtils.SpanBuilder(getContext().getString(R.string.money_unit) + vipLists.get(0).getMoney());
        sb.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.font_18)};
        sb.starts = new int[]{0};
        sb.ends = new int[]{1};
        mLeftBigPriceText.setText(sb.build());
        // Each card carries the same price twice, with the unit at font_18 in the big text and at
        // font_12 in the small text; updateSelectionView shows the big one on the selected card
        // and the small one on the other.
        SpanUtils.SpanBuilder sbLow = new SpanUtils.SpanBuilder(getContext().getString(R.string.money_unit) + vipLists.get(0).getMoney());
        sbLow.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.font_12)};
        sbLow.starts = new int[]{0};
        sbLow.ends = new int[]{1};
        mLeftSmallPriceText.setText(sbLow.build());
        SpanUtils.SpanBuilder sbs = new SpanUtils.SpanBuilder(getContext().getString(R.string.money_unit) + vipLists.get(1).getMoney());
        sbs.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.font_18)};
        sbs.starts = new int[]{0};
        sbs.ends = new int[]{1};
        mRightBigPriceText.setText(sbs.build());
        SpanUtils.SpanBuilder sbl = new SpanUtils.SpanBuilder(getContext().getString(R.string.money_unit) + vipLists.get(1).getMoney());
        sbl.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.font_12)};
        sbl.starts = new int[]{0};
        sbl.ends = new int[]{1};
        mRightSmallPriceText.setText(sbl.build());

        // The constructor does not call updateSelectionView, so the starting index of 0 is not
        // applied to the card sizes or images until a card is tapped.
        mLeftImage.setOnClickListener((v) -> {
            selectedIndex = 0;
            updateSelectionView();
        });

        mRightImage.setOnClickListener((v) -> {
            selectedIndex = 1;
            updateSelectionView();
        });


        // Titles longer than 9 characters are cut to their first 9 characters plus "...", so a
        // 12-character title is shown as 9 characters and an ellipsis; a 9-character title is left
        // as it is. A null title throws here.
        if (title.length() > 9) {
            title = title.substring(0, 9) + "...";
        }
        titleText.setText(title);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        buyButton.setOnClickListener(v -> {
            // With no listener the buy button does nothing, and dismiss() is not called either.
            if (listener != null) {
                // The entry picked by selectedIndex supplies the id passed to setMerchantFlag.
                MerchantManageListEntity.VipList vipList = vipLists.get(selectedIndex);
                // The listener must be a MerchantDoubleBuyCallback and the fragment's viewModel a
                // MerchantManageModel, or these casts throw ClassCastException; the callback's
                // position is passed through unchanged.
                MerchantDoubleBuyCallback callback = (MerchantDoubleBuyCallback) listener;
                BaseFragment fragment = callback.fragment;
                ((MerchantManageModel) fragment.viewModel).setMerchantFlag(merchantNo, vipList.getId(), callback.position);
                // This calls dismiss() on the popup the fragment holds in doublePopup, not on this
                // instance.
                callback.fragment.doublePopup.dismiss();
            }
        });
    }

    private void updateSelectionView() {
        if (selectedIndex == 0) {
            // The selected card grows to 144dp by 93dp and takes translationZ 2, so it is drawn
            // above the other card, which shrinks to 118dp by 76dp at translationZ 1.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLeftImage.getLayoutParams();
            params.width = (int) context.getResources().getDimension(R.dimen.len_144dp);
            params.height = (int) context.getResources().getDimension(R.dimen.len_93dp);
            // Only the left card's top margin changes: 23dp when it is selected and 41dp when it
            // is not. The right card's margin is never touched.
            params.topMargin = (int) context.getResources().getDimension(R.dimen.len_23dp);
            mLeftImage.setLayoutParams(params);
            mLeftImage.setTranslationZ(2);

            ViewGroup.MarginLayoutParams rightParams = (ViewGroup.MarginLayoutParams) mRightImage.getLayoutParams();
            rightParams.width = (int) context.getResources().getDimension(R.dimen.len_118dp);
            rightParams.height = (int) context.getResources().getDimension(R.dimen.len_76dp);
            mRightImage.setLayoutParams(rightParams);
            mRightImage.setTranslationZ(1);

            mLeftImage.setBackgroundResource(R.mipmap.bg_vip_left_select);
            mRightImage.setBackgroundResource(R.mipmap.bg_vip_right_unselect);
            // The selected card shows its big price text and the unselected card shows its small
            // one.
            mLeftBigPriceText.setVisibility(View.VISIBLE);
            mLeftSmallPriceText.setVisibility(View.GONE);
            mRightBigPriceText.setVisibility(View.GONE);
            mRightSmallPriceText.setVisibility(View.VISIBLE);
        } else {
            // This branch mirrors the left branch with the two sides swapped.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mRightImage.getLayoutParams();
            params.width = (int) context.getResources().getDimension(R.dimen.len_144dp);
            params.height = (int) context.getResources().getDimension(R.dimen.len_93dp);
            mRightImage.setLayoutParams(params);
            mRightImage.setTranslationZ(2);

            ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) mLeftImage.getLayoutParams();
            leftParams.width = (int) context.getResources().getDimension(R.dimen.len_118dp);
            leftParams.height = (int) context.getResources().getDimension(R.dimen.len_76dp);
            leftParams.topMargin = (int) context.getResources().getDimension(R.dimen.len_41dp);
            mLeftImage.setLayoutParams(leftParams);
            mLeftImage.setTranslationZ(1);

            mLeftImage.setBackgroundResource(R.mipmap.bg_vip_left_unselect);
            mRightImage.setBackgroundResource(R.mipmap.bg_vip_right_select);
            mLeftBigPriceText.setVisibility(View.GONE);
            mLeftSmallPriceText.setVisibility(View.VISIBLE);
            mRightBigPriceText.setVisibility(View.VISIBLE);
            mRightSmallPriceText.setVisibility(View.GONE);
        }
    }
}
