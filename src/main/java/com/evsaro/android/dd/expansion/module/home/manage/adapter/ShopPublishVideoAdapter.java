/*
 * Shows each PublishVideoBean as a row with its cover image. A missing cover is replaced by a
 * plain rounded shape. Delete and change controls are registered for item-child click callbacks,
 * which are left to whoever sets the adapter's child click listener.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import image.ImageLoader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PublishVideoBean;

import java.util.List;

public class ShopPublishVideoAdapter extends BaseQuickAdapter<PublishVideoBean, BaseViewHolder> implements LoadMoreModule {
    public ShopPublishVideoAdapter(List<PublishVideoBean> data) {
        super(R.layout.item_shop_video_list, data);
        addChildClickViewIds(R.id.iv_delete, R.id.tv_change);
    }

    @Override
    public void convert(BaseViewHolder holder, PublishVideoBean o) {
        PublishVideoBean item = (PublishVideoBean) o;
        // A null or empty cover uses the fallback drawable. Because one of the two branches always
        // sets the image, recycled rows never show a previous cover.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageLoader.loadImage(getContext(), item.getCover(), (ImageView) holder.getView(R.id.iv_cover));
        } else {
            holder.setImageResource(R.id.iv_cover, R.drawable.shape_corner10_000);
        }
    }

}
