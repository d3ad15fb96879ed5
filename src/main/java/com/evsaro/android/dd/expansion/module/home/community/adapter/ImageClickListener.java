/*
 * Click handler for gallery pages that closes the gallery's activity without an exit animation
 * when the adapter has a listener.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.community.config.DisplayImageGalleryActivity.GalleryFinishCallback;

public class ImageClickListener implements View.OnClickListener {
    public final GoodsDetailImageListAdapter adapter;

    public ImageClickListener(GoodsDetailImageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The cast requires listener to be a GalleryFinishCallback, whose activity field
            // supplies the activity to close.
            GalleryFinishCallback callback = (GalleryFinishCallback) adapter.listener;
            callback.activity.finish();
            callback.activity.overridePendingTransition(0, 0);
        }
    }

}
