/*
 * Feeds a Banner view with image addresses. onCreateHolder inflates one image item per page, and
 * onBindView loads the string for that position into it through ImageLoader, using the context
 * given to the constructor.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class OpenVipBannerAdapter extends BannerAdapter<String, OpenVipBannerAdapter.MyHolder> {

    public Context context;

    public OpenVipBannerAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the item the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_open_vip_banner_image, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindView(MyHolder holder, String data, int position, int size) {
        ImageLoader.load(context, data, holder.image);
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up once when the holder is created, so each bind skips findViewById.
         */
        public ImageView image;

        public MyHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }

}
