/*
 * Binds each ConfirmorderInfoBean to an item_confirmorder row. A row shows a delivery warning, the
 * product photo and name, a price with a resized span, a format text shared by all rows and the
 * quantity.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order.adapter;

import image.ImageLoader;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.util2.SpanUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ConfirmorderInfoBean;

import java.util.List;

public class ConfirmorderAdapter extends BaseQuickAdapter<ConfirmorderInfoBean, BaseViewHolder> {
    /**
     * Every row shows this same text, and convert reads it each time it binds a row, so set it
     * before rows are bound.
     */
    public String format;

    public ConfirmorderAdapter(List<ConfirmorderInfoBean> data) {
        super(R.layout.item_confirmorder, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ConfirmorderInfoBean item) {
        // The warning shows only when status is "2" and headOrFoot is null, "0" or "1". For
        // example, status "2" with headOrFoot "3" hides it, and so does any status other than "2".
        if ("2".equals(item.getStatus()) && (item.getHeadOrFoot()== null || "0".equals(item.getHeadOrFoot())) ||
                "2".equals(item.getStatus()) && "1".equals(item.getHeadOrFoot())) {
            helper.setVisible(R.id.tv_cannot_deliver,true);
        } else {
            helper.setGone(R.id.tv_cannot_deliver,true);
        }
        ImageFilterView goodsPhotoImg = helper.getView(R.id.commodityicon);
        ImageLoader.load(getContext(), item.getPhoto_x(), goodsPhotoImg);
        TextView productName = helper.getView(R.id.commodityname);
        productName.setText(item.getPro_name());
        // getDimension returns pixels as a float, and the cast truncates that value to an int
        // size.
        CharSequence priceSpannable = SpanUtils.buildSizedText("¥ " + item.getPrice(), (int) getContext().getResources().getDimension(R.dimen.font_12), 0, 1);
        helper.setText(R.id.money, priceSpannable);
        helper.setText(R.id.format,this.format);
        // A buy_num of 3 shows as "x3".
        helper.setText(R.id.number_miao, "x" + item.getBuy_num());
    }
}
