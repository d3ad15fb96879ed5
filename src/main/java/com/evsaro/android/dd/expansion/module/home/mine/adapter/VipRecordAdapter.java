/*
 * Lists VIP purchase records with their title, time and amount. A record that has refunds shows a
 * payback section, and when its is_expand flag is set that section nests a VipRecordDetailAdapter
 * listing the refunds.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PayOrderEntity;

import java.util.List;

public class VipRecordAdapter extends BaseQuickAdapter<PayOrderEntity.Detail, BaseViewHolder> {

    public VipRecordAdapter(List<PayOrderEntity.Detail> data) {
        super(R.layout.item_vip_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PayOrderEntity.Detail item) {
        PayOrderEntity.Detail v = (PayOrderEntity.Detail) item;
        helper.setText(R.id.tv_name, v.getTitle());
        helper.setText(R.id.tv_time, v.getAddtime());
        helper.setText(R.id.tv_status, v.getMoney());
        // A null or empty refund list hides the whole payback section. Otherwise the arrow image
        // and the detail area follow is_expand on each bind.
        if (v.getRefund() == null || v.getRefund().size() == 0) {
            helper.setVisible(R.id.ll_payback, false);
        } else {
            helper.setVisible(R.id.ll_payback, true);
            if (v.isIs_expand()) {
                helper.setBackgroundResource(R.id.iv_payback, R.mipmap.ic_vip_record_item2);
                helper.setVisible(R.id.cl_detail, true);
                RecyclerView rvDetail = helper.getView(R.id.rv_detail);
                // Nested scrolling is turned off so the inner list doesn't scroll on its own
                // inside the outer one. A new layout manager and adapter are built each time an
                // expanded row binds, so two refunds give two inner rows.
                rvDetail.setNestedScrollingEnabled(false);
                rvDetail.setLayoutManager(new LinearLayoutManager(getContext()));
                rvDetail.setAdapter(new VipRecordDetailAdapter(v.getRefund()));
            } else {
                helper.setBackgroundResource(R.id.iv_payback, R.mipmap.ic_vip_record_item1);
                helper.setGone(R.id.cl_detail, true);
            }
        }
    }
}
