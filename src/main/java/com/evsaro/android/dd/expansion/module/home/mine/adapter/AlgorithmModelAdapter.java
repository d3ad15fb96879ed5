/*
 * Binds each algorithm model entry into one row of the item_algorithm_model layout, filling three
 * text views from the entry's title, name and value. The adapter keeps no state of its own beyond
 * the list handed to the base adapter.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.AlgorithmModelEntity;

import java.util.List;

public class AlgorithmModelAdapter extends BaseQuickAdapter<AlgorithmModelEntity.AlgorithmModelList, BaseViewHolder> {

    public AlgorithmModelAdapter(@Nullable List<AlgorithmModelEntity.AlgorithmModelList> data) {
        super(R.layout.item_algorithm_model, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AlgorithmModelEntity.AlgorithmModelList item) {
        holder.setText(R.id.tv_model_title_hint, item.getTitle());
        holder.setText(R.id.tv_model_name, item.getName());
        holder.setText(R.id.tv_model_desc, item.getValue());
    }
}
