/*
 * Lists report reasons as chips and highlights the one whose id matches selectedId with a tinted
 * background and the primary color.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ContentReportTypeEntity;
import androidx.core.content.ContextCompat;

import java.util.List;

public class ContentReportTypeListAdapter extends BaseQuickAdapter<ContentReportTypeEntity.ContentReportTypeList, BaseViewHolder> {

    /**
     * Read only at bind time, so rows already shown keep their look until rebound; null matches no
     * item because equals against null is false.
     */
    public String selectedId;

    public ContentReportTypeListAdapter(List<ContentReportTypeEntity.ContentReportTypeList> data) {
        super(R.layout.item_content_report_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ContentReportTypeEntity.ContentReportTypeList item) {
        holder.setText(R.id.tv_type, item.getText());
        int color;
        if (item.getId().equals(selectedId)) {
            holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_corner6_e2f6ef);
            Context context = getContext();
            color = ContextCompat.getColor(context, R.color.colorPrimary);
        } else {
            holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_corner6_f8f8fa);
            // Opaque dark grey as an ARGB int, used for every unselected row.
            color = 0xff333333;
        }
        holder.setTextColor(R.id.tv_type, color);
    }
}
