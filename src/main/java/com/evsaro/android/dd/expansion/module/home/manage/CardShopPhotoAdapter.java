/*
 * A list adapter that shows one image per string item in item_card_shop_photo, loading it into
 * iv_icon through ImageLoader.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import image.ImageLoader;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;

import java.util.List;

public class CardShopPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder>
        implements LoadMoreModule {
    public CardShopPhotoAdapter(List<String> data) {
        // The given list becomes the adapter's data, which LoadMoreModule support can grow as more
        // pages arrive.
        super(R.layout.item_card_shop_photo, data);
    }
    
    @Override
    public void convert(BaseViewHolder holder, String s) {
        // The item string is passed as the image source, with no check for null or empty values.
        ImageLoader.load(getContext(), s, (ImageView) holder.getView(R.id.iv_icon));
    }
}
