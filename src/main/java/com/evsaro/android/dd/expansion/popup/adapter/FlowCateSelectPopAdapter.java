/*
 * Binds time options into a single-choice list, drawing the row whose position equals
 * selectedPosition in the primary color and every other row in dark gray.
 */
package com.evsaro.android.dd.expansion.popup.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.DrainageListEntity;

import java.util.List;

import androidx.core.content.ContextCompat;

public class FlowCateSelectPopAdapter extends BaseQuickAdapter<DrainageListEntity.Time, BaseViewHolder> {
    /**
     * Read only while binding, so after changing it the caller must refresh the rows to move the
     * highlight.
     */
    public int selectedPosition;
    public FlowCateSelectPopAdapter(List<DrainageListEntity.Time> data, int selectedPosition) {
        super(R.layout.item_flow_cate_select,data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, DrainageListEntity.Time item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getDesc());
        // With selectedPosition 2 only the third row is highlighted; a value outside the list's
        // range highlights no row.
        tv_title.setTextColor(ContextCompat.getColor(getContext(),helper.getAdapterPosition() == selectedPosition ? R.color.colorPrimary :
                R.color.color_333333));

    }
}
