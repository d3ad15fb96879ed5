/*
 * Deletes a photo from the basic-info fragment's photoPaths when its delete icon is tapped. It
 * keeps the "image_add" entry and the expand bar consistent with what remains. Afterwards it marks
 * the fragment dirty and re-runs the basic-info entered callback, so validation and the save
 * animation reflect the new photo count.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoCallback;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPhotoCallback;

public class ShopPhotoDeleteListener implements View.OnClickListener {
    public final ShopPhotoAdapter adapter;
    public final BaseViewHolder holder;

    public ShopPhotoDeleteListener(ShopPhotoAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // A negative position means the holder is not bound to a row, so the tap is ignored.
        if (adapterPosition < 0) {
            return;
        }
        // The adapter's listener must be a ShopPhotoCallback, or this cast throws.
        ShopPhotoCallback callback = (ShopPhotoCallback) adapter.listener;
        ShopManageBasicInfoFragment fragment = callback.fragment;
        //列表满 30 张时没有添加按钮，删除后把添加按钮放回首位
        if (fragment.photoPaths.size() == 30 && !"image_add".equals(fragment.photoPaths.get(0))) {
            // For example, deleting from 30 real photos leaves 29, and adding the add entry back
            // at index 0 brings the list back to 30.
            fragment.photoPaths.remove(adapterPosition);
            fragment.photoPaths.add(0, "image_add");
            fragment.photoAdapter.notifyDataSetChanged();
        } else if (fragment.photoPaths.size() > 12) {
            fragment.photoPaths.remove(adapterPosition);
            fragment.photoAdapter.notifyDataSetChanged();
        } else {
            // At 12 or fewer entries, every row is visible, so the row is removed through the
            // adapter.
            fragment.photoAdapter.removeAt(adapterPosition);
        }
        // The expand bar shows only when more than 12 entries remain. For example, deleting from
        // 13 leaves 12, which hides it.
        if (fragment.photoPaths.size() > 12) {
            fragment.binding.clShopPhotoExpand.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.clShopPhotoExpand.setVisibility(View.GONE);
        }
        fragment.dirty = true;
        ShopManageBasicInfoFragment.ShopManageBasicInfoListener listener = fragment.callback;
        if (listener != null) {
            ((ShopManageBasicInfoCallback) listener).onBasicInfoEntered();
        }
    }
}
