/*
 * Binds a list of image URLs into small cover views, such as the avatar strip of collected
 * subjects. Each adapter instance uses one of two item layouts for all its items, and each item's
 * URL is loaded through ImageLoader into a ShapeableImageView.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.R;

import java.util.List;

public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.CoverViewHolder> {

    public List<String> items;
    public Context context;
    /**
     * When true, every item uses item_collect_head_cover2 instead of item_collect_head_cover; the
     * two-argument constructor leaves it false.
     */
    public boolean useSecondLayout;

    public HeadAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        useSecondLayout = false;
    }

    public HeadAdapter(Context context, List<String> items, boolean useSecondLayout) {
        this.context = context;
        this.items = items;
        this.useSecondLayout = useSecondLayout;
    }

    @NonNull
    @Override
    public CoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(!useSecondLayout ? R.layout.item_collect_head_cover : R.layout.item_collect_head_cover2, parent, false);
        CoverViewHolder holder = new CoverViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CoverViewHolder holder, int position) {
        // A null or empty list binds nothing and getItemCount reports zero, so the modulo below
        // never divides by zero.
        if (items != null && items.size() > 0) {
            // positions beyond the list wrap around
            int index = position % items.size();
            final String url = items.get(index);
            ImageLoader.loadImage(context, url, holder.cover);

            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0:items.size();
    }

    public class CoverViewHolder extends RecyclerView.ViewHolder {

        public ShapeableImageView cover;

        public CoverViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cover view is looked up once when the holder is created and reused on every
            // bind.
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
