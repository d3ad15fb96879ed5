/*
 * Shows a list of plain strings, one per row, each set as the text of tv_name in item_home;
 * LoadMoreModule enables paging at the end of the list.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {


    public HomeAdapter(List<String> data) {
        super(R.layout.item_home, data);
    }


    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);

    }


}
