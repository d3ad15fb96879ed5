/*
 * Handles child clicks in the fragment's background-image list. The select icon makes the tapped
 * image the chosen one, stores it in the shop config and sets the fragment's dirty flag. The
 * change button opens the fragment's select popup with type 3.
 */
package app.shop.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;

public class BackgroundItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final ShopManageBasicInfoFragment fragment;

    public BackgroundItemClickListener(ShopManageBasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int index) {
        if(view.getId() == R.id.iv_select) {
            String item = fragment.bgAdapter.getData().get(index);
            fragment.bgAdapter.selectedImage = item;
            // Redraws every row, so rows that depend on selectedImage pick up the new choice.
            fragment.bgAdapter.notifyDataSetChanged();
            fragment.shopConfig.setBackground_image(item);
            fragment.dirty = true;
        } else if(view.getId() == R.id.tv_change) {
            fragment.showAvatarSelectPopup(3);
        }
    }
}
