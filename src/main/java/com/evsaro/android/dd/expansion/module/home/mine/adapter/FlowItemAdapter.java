/*
 * Lists drainage entries as pageable rows, each with an icon loaded through ImageLoader, a name
 * and a count; LoadMoreModule lets the owning screen append further pages.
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
import com.evsaro.android.dd.expansion.entity.DrainageListEntity;

import java.util.List;

public class FlowItemAdapter extends BaseQuickAdapter<DrainageListEntity.Info, BaseViewHolder>
        implements LoadMoreModule {

    public FlowItemAdapter(@Nullable List<DrainageListEntity.Info> data) {
        super(R.layout.item_flow_into, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DrainageListEntity.Info item) {
        ImageLoader.loadImage(getContext(), item.getIcon(), (ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, item.getName());
        // The count is turned into text first, because handing setText a bare int would pick the
        // overload that reads it as a string resource id rather than a number.
        holder.setText(R.id.tv_count, String.valueOf(item.getNum()));
    }

}
