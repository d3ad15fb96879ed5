/*
 * Handles taps on the fragment's bgAdapter items. The "image_add" item opens the select popup with
 * type 3. Any other item opens DisplayImageGalleryActivity in view-only mode over the list without
 * its "image_add" entries.
 */
package app.shop.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.module.home.community.config.DisplayImageGalleryActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;

import java.util.ArrayList;

public class PhotoItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ShopManageBasicInfoFragment fragment;

    public PhotoItemClickListener(ShopManageBasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> helper, View view, int index) {
        String item = fragment.bgAdapter.getData().get(index);
        if ("image_add".equals(item)) {
            fragment.showAvatarSelectPopup(3);
        } else {
            // Built fresh on each tap, so the gallery sees the adapter's current data.
            ArrayList<String> arrayList = new ArrayList<>();
            for(String o: fragment.bgAdapter.getData()) {
                if(!"image_add".equals(o)) {
                    arrayList.add(o);
                }
            }
            Intent intent = new Intent(fragment.getContext(), DisplayImageGalleryActivity.class);
            intent.putStringArrayListExtra("urls",arrayList);
            // pos is the index in the full list. It equals the index in the filtered list only
            // when no "image_add" item comes before the tapped one; with such an item at index 0,
            // tapping index 2 would open the gallery at its third photo, not its second.
            intent.putExtra("pos",index);
            intent.putExtra("justSeePhoto",true);
            fragment.getContext().startActivity(intent);
        }
    }
}
