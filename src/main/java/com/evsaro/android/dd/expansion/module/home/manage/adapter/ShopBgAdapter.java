/*
 * Binds the shop background picker. The "image_add" entry shows the add-photo button, and every
 * other string is loaded as an image with a select marker. The marker shows the selected icon when
 * the entry equals selectedImage. Only the last entry, if it is a real image, shows tv_change.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import image.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;

import java.util.ArrayList;

public class ShopBgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Compared with equals against each entry. A null value leaves every row unselected.
     */
    public String selectedImage;

    public ShopBgAdapter(ArrayList<String> data) {
        super(R.layout.item_shop_bg, data);
        // Registers both the select marker and the change label for item-child click callbacks.
        addChildClickViewIds(R.id.iv_select, R.id.tv_change);
    }

    @Override
    public void convert(BaseViewHolder holder, String o) {
        String s = (String) o;
        if ("image_add".equals(s)) {
            holder.setGone(R.id.iv_select, true);
            // Clears any image a recycled row still holds, so only the add-button background
            // shows.
            holder.setImageDrawable(R.id.iv_add, null);
            holder.setBackgroundResource(R.id.iv_add, R.mipmap.btn_add_shop_photo);
        } else {
            // Removes the add-button background a recycled row may carry before loading the photo.
            holder.setBackgroundResource(R.id.iv_add, 0);
            ImageLoader.loadImage(getContext(), s, (ImageView) holder.getView(R.id.iv_add));
            // Re-shows the marker, since a recycled add row may have set it gone.
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }
        // The add entry also gets an icon here, but its marker was set gone above.
        holder.setImageResource(R.id.iv_select, s.equals(selectedImage) ? R.mipmap.ic_shop_bg_select : R.mipmap.ic_shop_bg_unselect);
        if (!"image_add".equals(s)) {
            // tv_change appears only on the last data entry. For example, with 4 entries, only
            // position 3 shows it.
            if (holder.getAdapterPosition() == getData().size() - 1) {
                holder.setVisible(R.id.tv_change, true);
            } else {
                holder.setGone(R.id.tv_change, true);
            }
        } else {
            holder.setGone(R.id.tv_change, true);
        }
    }
}
