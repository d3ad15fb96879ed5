/*
 * Binds image URLs to item views inflated from item_auto_img_cover, loads each into its cover view
 * through ImageLoader and gives each item a translation Z. AutoRecyclerView2 fills urls,
 * visibleCount and baseZ before attaching the adapter, and the size of urls is the item count.
 */
package com.evsaro.android.dd.expansion.widget.autorecycleview;

import image.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.R;

import java.util.ArrayList;
import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> urls;
    public int visibleCount;
    public float baseZ;

    public ImgAdapter(Context context) {
        this.context = context;
        urls = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_auto_img_cover, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        if (urls == null || urls.size() <= 0) return;

        ImageLoader.load(context, urls.get(position), imageViewHolder.coverView);

        // With reverseZ set, earlier items sit higher: visibleCount 3 gives positions 0, 1 and 2
        // the Z values 2, 1 and 0, so the first image draws on top. Otherwise every item gets
        // baseZ.
        float translationZ = this.reverseZ ? visibleCount - position - 1 : baseZ;
        imageViewHolder.itemView.setTranslationZ(translationZ);
    }

    public boolean reverseZ = true;// 堆叠方向反转标记
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView coverView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not search the view tree again.
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
