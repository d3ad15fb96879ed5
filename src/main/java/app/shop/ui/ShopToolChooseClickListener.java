/*
 * Confirms a delete from SystemMessageCommonPopup. It removes the video at the stored position
 * from the activity's list, resets the type selection when the list becomes empty, and closes the
 * popup.
 */
package app.shop.ui;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopPublishTypeAdapter;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;

/**
 * 删除按钮点击：弹窗确认后删除视频并刷新列表
 */
public class ShopToolChooseClickListener implements View.OnClickListener {
    private final ShopPublishTypeActivity activity;
    /**
     * position is fixed when the popup is built and must still be a valid index in videoAdapter
     * when the click arrives.
     */
    private final int position;
    private final SystemMessageCommonPopup popup;

    public ShopToolChooseClickListener(ShopPublishTypeActivity activity, int position, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 删除指定位置
        activity.videoAdapter.remove(position);
        // Removing the last video resets the selected type to the first type item, so
        // typeAdapter.getData() must not be empty.
        if (activity.videoAdapter.getData().size() == 0) {
            ShopPublishTypeAdapter typeAdapter = activity.typeAdapter;
            typeAdapter.selectedId = typeAdapter.getData().get(0).getId();
            // The whole type list is redrawn so the newly selected first item shows as selected.
            activity.typeAdapter.notifyDataSetChanged();
        }
        // 关闭弹窗
        popup.dismiss();
    }
}
