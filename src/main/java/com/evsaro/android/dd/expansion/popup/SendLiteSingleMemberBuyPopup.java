/*
 * Shows a popup for a merchant that has a single VIP plan, with the title, name and price of the
 * first vipList entry. A buy tap flags the merchant with that plan's id through the
 * MerchantManageModel of the fragment held by the MerchantSingleBuyCallback listener, and then
 * dismisses that fragment's singlePopup. Only index 0 is read, so an empty list throws
 * IndexOutOfBoundsException while the popup is being built.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;
import com.evsaro.common.base.BaseFragment;

import app.merchant.ui.MerchantSingleBuyCallback;
import app.util2.SpanUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SendLiteSingleMemberBuyPopup extends BasePopupWindow {
    public TextView titleText, priceText, memberNameText, buyButton;

    public interface OnSingleBuyListener {
    }

    // 单个会员弹窗
    public SendLiteSingleMemberBuyPopup(Context context, String title, List<MerchantManageListEntity.VipList> vipList, String merchantNo, OnSingleBuyListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_send_lite_single_member_buy);
        titleText = findViewById(R.id.popup_name);
        buyButton = findViewById(R.id.popup_right);
        priceText = findViewById(R.id.tv_price);
        memberNameText = findViewById(R.id.tv_member_name);

        // The title is cut to 9 characters plus "..." when it is longer than 9 characters, the
        // same rule the two-plan popup uses.
        if (title.length() > 9) {
            title = title.substring(0, 9) + "...";
        }
        titleText.setText(title);

        memberNameText.setText(vipList.get(0).getName());
        String money = getContext().getString(R.string.money_unit) + " " + vipList.get(0).getMoney();
        // the money unit and the following space get their own text size
        SpanUtils.SpanBuilder sb = new SpanUtils.SpanBuilder(money);
        sb.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.font_18)};
        sb.starts = new int[]{0};
        // The end value of 2 assumes money_unit is one character; if it were longer, the span
        // would stop inside it and the space would keep the default size.
        sb.ends = new int[]{2};

        priceText.setText(sb.build());

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // With no listener a buy tap does nothing, and the popup stays open.
        buyButton.setOnClickListener(v -> {
            if (listener != null) {
                MerchantManageListEntity.VipList vip = vipList.get(0);
                // The listener must be a MerchantSingleBuyCallback and the fragment's viewModel a
                // MerchantManageModel, or these casts throw ClassCastException.
                MerchantSingleBuyCallback callback = (MerchantSingleBuyCallback) listener;
                BaseFragment fragment = callback.fragment;
                ((MerchantManageModel) fragment.viewModel).setMerchantFlag(merchantNo, vip.getId(), callback.position);
                // This calls dismiss() on the popup held in singlePopup, not on this instance.
                callback.fragment.singlePopup.dismiss();
            }
        });
    }
}
