/*
 * Renders the refunds of one VIP record as rows of refund time and refund money. VipRecordAdapter
 * creates it for the inner list of an expanded record.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PayOrderEntity;

import java.util.List;

public class VipRecordDetailAdapter extends BaseQuickAdapter<PayOrderEntity.Refund, BaseViewHolder> {

    public VipRecordDetailAdapter(List<PayOrderEntity.Refund> data) {
        super(R.layout.item_vip_record_pay_back, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PayOrderEntity.Refund item) {
        PayOrderEntity.Refund v = (PayOrderEntity.Refund) item;
        helper.setText(R.id.tv_time, v.getRefund_time());
        helper.setText(R.id.tv_money, v.getRefund_money());
    }
}
