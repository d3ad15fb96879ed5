/*
 * Binds topic rows: cover, title, browse count, an article count label and a horizontal strip of
 * avatar images, plus a background that depends on the row's position. Avatars are asked from
 * AvatarPicker on every bind, and the strip is hidden when it returns null.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import image.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.webshell.AvatarPicker;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.HeadAdapter;

import java.util.List;

public class CommunityHomeSubjectAdapter extends BaseQuickAdapter<CommunitySubjectTopEntity.CommunitySubjectTopList, BaseViewHolder> implements LoadMoreModule {
    public static final int[] backgroundDrawables = {
            R.drawable.shape_corner12_f4f3f2,
            R.drawable.shape_corner12_edf0f6,
            R.drawable.shape_corner12_eeeeef,
    };

    public CommunityHomeSubjectAdapter(List<CommunitySubjectTopEntity.CommunitySubjectTopList> data) {
        super(R.layout.item_collect_subject, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CommunitySubjectTopEntity.CommunitySubjectTopList item) {
        ImageLoader.load(getContext(), item.getInlet_image(), (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_person, item.getBrowse_num());
        // Wraps the article count in 共…篇, so 12 becomes 共12篇.
        holder.setText(R.id.tv_count, "共" + item.getArticle_num() + "篇");
        List<String> avatars = AvatarPicker.getInstance().getRandomAvatars();
        RecyclerView rvHead = holder.getView(R.id.rv_head);
        // A new layout manager and HeadAdapter are set on each bind because holders are reused;
        // setting visibility in both branches keeps a recycled row from showing the previous
        // item's avatars.
        if (avatars != null) {
            rvHead.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvHead.setAdapter(new HeadAdapter(getContext(), avatars));
            rvHead.setVisibility(View.VISIBLE);
        } else {
            rvHead.setVisibility(View.GONE);
        }
        // Multiples of 3 take index 0, other odd positions take index 1 and the rest take index 2,
        // so positions 0 to 5 give 0, 1, 2, 0, 2, 1.
        holder.setBackgroundResource(R.id.cl_content, holder.getAdapterPosition() % 3 == 0 ? backgroundDrawables[0] : holder.getAdapterPosition() % 2 == 1 ? backgroundDrawables[1] : backgroundDrawables[2]);
    }


}
