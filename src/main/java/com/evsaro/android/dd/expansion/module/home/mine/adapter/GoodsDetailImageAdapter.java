/*
 * Shows a goods detail page's images one per row, loading each URL string with Glide into a
 * ResizableImageView behind a loading placeholder.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.ResizableImageView;

import java.util.List;

public class GoodsDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsDetailImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_goods_detail_image, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        // Integer.MIN_VALUE in override is Glide's original-size marker, so the bitmap is not
        // scaled down to the view's bounds and the ResizableImageView has to fit the full
        // drawable. The tc_loading placeholder shows until the load finishes.
        ResizableImageView imageView = holder.getView(R.id.item_image_iv);
        // load at the image's original size
        Glide.with(getContext())
                .asDrawable()
                .load(item)
                .placeholder(R.drawable.tc_loading)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(imageView);
    }

}
