/*
 * Binds each PayChannelBean to one item_confirm_pay_list row: background icon, name, an optional
 * label badge, an extra icon only for YSF_PAY, and a ring that marks the chosen pay type. The
 * choice lives in the public selectedPayType field, which is set by the constructor and compared
 * against every row as it binds.
 */
package com.evsaro.android.dd.expansion.module.pay;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PayChannelBean;
import com.evsaro.android.dd.expansion.entity.PayChannelStatusEntity;
import com.evsaro.android.dd.expansion.entity.PayType;

import java.util.List;

public class PayChannelAdapter extends BaseQuickAdapter<PayChannelBean, BaseViewHolder> {
    /**
     * Compared by identity with each row's pay type; a new value reaches a row only when that row
     * is bound again, since assigning the field redraws nothing.
     */
    public PayType selectedPayType = null;
    public List<PayChannelStatusEntity.CardList> cardList;

    public PayChannelAdapter(List<PayChannelBean> list, PayType payType) {
        super(R.layout.item_confirm_pay_list, list);
        this.selectedPayType = payType;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PayChannelBean payChannelBean) {
        baseViewHolder.setVisible(R.id.cl_other, true);

        // Each branch sets visibility both ways because view holders are recycled; without the
        // else a reused row could keep the icon from an earlier YSF_PAY row.
        if (payChannelBean.getPayType() == PayType.YSF_PAY) {
            baseViewHolder.setVisible(R.id.iv_ysf_icon, true);
        } else {
            baseViewHolder.setGone(R.id.iv_ysf_icon, true);
        }

        // Null and empty labels both count as empty, and the badge is then gone rather than
        // invisible, so it takes no space.
        if (!TextUtils.isEmpty(payChannelBean.getLabel())) {
            baseViewHolder.setVisible(R.id.tv_recommend, true);
            baseViewHolder.setText(R.id.tv_recommend, payChannelBean.getLabel());
        } else {
            baseViewHolder.setGone(R.id.tv_recommend, true);
        }

        baseViewHolder.setBackgroundResource(R.id.iv_status, payChannelBean.getPayType() == selectedPayType ?
                R.mipmap.ic_red_ring_select_new :
                R.mipmap.ic_red_ring_normal);

        baseViewHolder.setBackgroundResource(R.id.iv_icon, payChannelBean.getIcon());
        baseViewHolder.setText(R.id.tv_channel_name, payChannelBean.getName());
    }

}
