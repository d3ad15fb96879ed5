/*
 * Shows collected community subjects as a pageable list. Each row gets the entry image, the title,
 * a browse count and an article count rendered as "共N篇". It also gets a horizontal strip of avatar
 * images fed by a nested HeadAdapter, and a rounded background chosen from a fixed set of three by
 * adapter position.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.webshell.AvatarPicker;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;

import java.util.List;

public class CollectSubjectAdapter extends BaseQuickAdapter<CommunitySubjectTopEntity.CommunitySubjectTopList, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Three rounded backgrounds the rows cycle through; entry 0 serves every position divisible by
     * three.
     */
    public static final int[] backgroundRes = {
            R.drawable.shape_corner12_f4f3f2,
            R.drawable.shape_corner12_edf0f6,
            R.drawable.shape_corner12_eeeeef
    };
    public CollectSubjectAdapter(@Nullable List<CommunitySubjectTopEntity.CommunitySubjectTopList> data) {
        super(R.layout.item_collect_subject, data);
    }
    /**
     * Position decides the background. Positions 0 and 3 divide by three and take entry 0, 1 and 5
     * are odd and take entry 1, and 2 and 4 are even and take entry 2, so the pattern repeats
     * every six rows.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, CommunitySubjectTopEntity.CommunitySubjectTopList item) {
        ImageLoader.loadImage(getContext(), item.getInlet_image(), (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_person, item.getBrowse_num());
        holder.setText(R.id.tv_count, "共" + item.getArticle_num() + "篇");
        // The avatar list is fetched again on every bind and wrapped in a new HeadAdapter. A null
        // result hides the strip, while an empty list still leaves a visible strip with no items.
        List<String> headers = AvatarPicker.getInstance().getRandomAvatars();
        RecyclerView rvHead = holder.getView(R.id.rv_head);
        if (headers != null) {
            rvHead.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            HeadAdapter headAdapter = new HeadAdapter(getContext(), headers);
            rvHead.setAdapter(headAdapter);
            rvHead.setVisibility(View.VISIBLE);
        }else {
            rvHead.setVisibility(View.GONE);
        }
        // background picked from the item's position in the list
        holder.setBackgroundResource(R.id.cl_content,
                holder.getAdapterPosition()% 3 == 0 ? backgroundRes[0] :
                        holder.getAdapterPosition() % 2 == 1 ? backgroundRes[1] :backgroundRes[2]);

    }

}
