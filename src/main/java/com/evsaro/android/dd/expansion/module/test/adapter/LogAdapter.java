/*
 * Lists log strings in item_log rows, one string per row, colouring each row by its prefix.
 */
package com.evsaro.android.dd.expansion.module.test.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LogAdapter(List<String> messages) {
        super(R.layout.item_log, messages);
    }

    @Override
    public void convert(BaseViewHolder helper, final String item) {

        helper.setText(R.id.tv_log, item);
        // Strings starting with 响应参数 get color_FF2831 and all others color_333333; setting both
        // cases keeps recycled rows from keeping an old colour.
        helper.setTextColor(R.id.tv_log, item.startsWith("响应参数") ? ContextCompat.getColor(getContext(), R.color.color_FF2831) :
                ContextCompat.getColor(getContext(), R.color.color_333333));

    }
}
