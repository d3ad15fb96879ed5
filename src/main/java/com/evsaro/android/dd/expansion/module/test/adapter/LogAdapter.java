package com.evsaro.android.dd.expansion.module.test.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;

import f1.ColorResources;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LogAdapter(List<String> messages) {
        super(R.layout.item_log, messages);
    }

    @Override
    public void convert(BaseViewHolder helper, final String item) {

        helper.setText(R.id.tv_log, item);
        Object lock = ColorResources.lock;
        helper.setTextColor(R.id.tv_log, item.startsWith("响应参数") ? ColorResources.ColorLookup.getColor(getContext(), R.color.color_FF2831) :
                ColorResources.ColorLookup.getColor(getContext(), R.color.color_333333));

    }
}
