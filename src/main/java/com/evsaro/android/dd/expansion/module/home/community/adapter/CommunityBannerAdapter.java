/*
 * Supplies pages for a youth Banner: each page inflates a layout holding one image, and binding
 * shows the entry's image URL in it. onCreateHolder builds the view once per holder, and
 * onBindView only reloads the image.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import image.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CommunityBannerAdapter extends BannerAdapter<CommunityBannerEntity.HomeBanner, CommunityBannerAdapter.MyHolder> {

    /**
     * Context given to ImageLoader when binding; it is kept from the constructor rather than taken
     * from the parent view.
     */
    public Context context;

    public CommunityBannerAdapter(Context context, List<CommunityBannerEntity.HomeBanner> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(MyHolder holder, CommunityBannerEntity.HomeBanner data, int position, int size) {
        ImageLoader.load(context, data.getImage(), holder.imageView);
    }

    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_community_banner_image, parent, false);
        return new MyHolder(view);
    }


    /**
     * Finds the ImageView once when the holder is created, so binding each page needs no
     * findViewById.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public MyHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }

}
