/*
 * Shows the officer function menu as rows of name and icon, drawing a divider under every row
 * except the one at the last adapter position.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommonMenuBean;

import java.util.List;

public class MineOfficerAdapter extends BaseQuickAdapter<CommonMenuBean, BaseViewHolder>
        implements LoadMoreModule {

    public MineOfficerAdapter(@Nullable List<CommonMenuBean> data) {
        super(R.layout.item_mine_officer_func, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommonMenuBean item) {
        holder.setText(R.id.tv_name, item.getName());

        ImageLoader.loadIcon(getContext(), item.getIcon(), (ImageView) holder.getView(R.id.iv_icon));
        // the last item has no divider
        if (getData().size() - 1 == holder.getAdapterPosition()) {
            holder.setGone(R.id.view_div, true);
        } else {
            // The divider is made visible again for other rows because a recycled holder may come
            // from the former last row, where it was gone.
            holder.setVisible(R.id.view_div, true);
        }

    }

}
