/*
 * Photo grid for shop photos. The "image_add" entry shows the add button and hides its delete
 * icon. Every other string is loaded as an image with a visible delete icon. Each bind attaches
 * fresh click handlers for the image and the delete icon. The visible row count is capped at 12
 * unless showAll is set.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import image.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;

import java.util.ArrayList;

import app.shop.ui.MultiActionClickListener;

public class ShopPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShopPhotoAdapter(ArrayList<String> data) {
        super(R.layout.item_rv_upload_photo, data);
    }

    public interface PhotoActionListener {

    }


    /**
     * ShopPhotoDeleteListener reads this and casts it to ShopPhotoCallback.
     */
    public PhotoActionListener listener;
    /**
     * Setting it does not refresh rows by itself. The cap applies on the next count query.
     */
    public boolean showAll;

    @Override
    public int getItemCount() {
        // For example, with 20 entries and showAll false, only 12 rows are shown.
        return showAll ? super.getItemCount() : Math.min(super.getItemCount(), 12);
    }

    @Override
    public void convert(BaseViewHolder holder, String o) {
        String s = (String) o;
        // New listeners are created on each bind, so they always refer to this holder and its
        // current item.
        holder.getView(R.id.iv_add).setOnClickListener(new MultiActionClickListener(this,s,holder));
        holder.getView(R.id.iv_delete).setOnClickListener(new ShopPhotoDeleteListener(this,holder));
        if ("image_add".equals(s)) {
            holder.setVisible(R.id.iv_delete, false);
            getItemCount();
            holder.setImageResource(R.id.iv_add, R.mipmap.btn_add_shop_photo);
        } else {
            ImageLoader.loadImage(getContext(), s, (ImageView) holder.getView(R.id.iv_add));
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        }
    }
}
