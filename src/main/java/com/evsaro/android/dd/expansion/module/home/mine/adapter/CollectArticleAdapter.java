/*
 * Fills each row of a pageable list of collected community articles with a cover image, title,
 * collect count and release time. Implementing LoadMoreModule lets the base adapter attach its
 * load-more footer, so the owning screen can append further pages to the same data list.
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
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;

import java.util.List;

public class CollectArticleAdapter extends BaseQuickAdapter<CommunityArticleEntity.CommunityArticleList, BaseViewHolder>
        implements LoadMoreModule {

    public CollectArticleAdapter(@Nullable List<CommunityArticleEntity.CommunityArticleList> data) {
        super(R.layout.item_collect_article, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommunityArticleEntity.CommunityArticleList item) {
        ImageLoader.loadImage(getContext(), item.getCover(), (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.getTitle());
        // The like view shows the entry's collect count.
        holder.setText(R.id.tv_like, item.getCollect_num());
        holder.setText(R.id.tv_time, item.getRelease_time());
    }

}
