/*
 * Reacts to a new cover URL. It always closes the loading dialog, and for a non-empty URL it
 * writes that URL into the video item at the activity's selected position and redraws the list.
 */
package app.shop.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;

/**
 * 接口观察者：更新封面后刷新对应项
 */
public class CoverUpdateObserver implements Observer {

    private final ShopPublishTypeActivity activity;

    public CoverUpdateObserver(ShopPublishTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String cover = (String) o;
        activity.dismissLoadingDialog();
        if (!TextUtils.isEmpty(cover)) {
            // selectedPosition must be a valid index into videoAdapter's data, or get throws.
            activity.videoAdapter.getData().get(activity.selectedPosition).setCover(cover);
            activity.videoAdapter.notifyDataSetChanged();
        }
    }
}
