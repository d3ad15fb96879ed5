/*
 * Binds community article entries into list rows, filling the cover image, title, release time and
 * collect count from each entry; LoadMoreModule lets the list append more pages at its end.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import image.ImageLoader;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;

import java.util.List;

public class CommunityArticleAdapter extends BaseQuickAdapter<CommunityArticleEntity.CommunityArticleList, BaseViewHolder> implements LoadMoreModule {

    public CommunityArticleAdapter(List<CommunityArticleEntity.CommunityArticleList> data) {
        super(R.layout.item_community_artile, data);
    }

    /**
     * isEdit only picks the row layout, item_community_artile2 when true. Binding is the same for
     * both, so both layouts need the four view ids that convert fills.
     */
    public CommunityArticleAdapter(List<CommunityArticleEntity.CommunityArticleList> data, boolean isEdit) {
        super(isEdit ? R.layout.item_community_artile2 : R.layout.item_community_artile, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CommunityArticleEntity.CommunityArticleList item) {
        ImageLoader.load(getContext(), item.getCover(), (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, item.getRelease_time());
        holder.setText(R.id.tv_like, item.getCollect_num());
    }
}
