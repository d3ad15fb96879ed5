/*
 * Receives the image picker result for ChangeWeixinPopup. It takes the first item's cropped path
 * and resolves it to a file path when it is a content URI. It then stores that path with loading
 * set to true on the popup and reports both to the popup's listener before dismissing the popup.
 */
package com.evsaro.android.dd.expansion.popup;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.util2.UriPathUtils;

import java.util.ArrayList;

public class WeixinImagePickCallback implements OnResultCallbackListener<LocalMedia> {
    public final ChangeWeixinPopup popup;

    public WeixinImagePickCallback(ChangeWeixinPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty result leaves the popup untouched, and any items after the first are ignored.
        if (result.size() > 0) {
            LocalMedia media = result.get(0);
            String cutPath = media.getCutPath();
            // content:// URIs are resolved to a file path first
            String path = cutPath.contains("content://") ? UriPathUtils.getPathFromUri(Uri.parse(cutPath), popup.getContext()) : cutPath;
            popup.loading = true;
            popup.qrCodeUrl = path;
            ChangeWeixinPopup.QrChangeListener listener = popup.listener;
            // The popup fields are written even with no listener, but only a present listener gets
            // the update and closes the popup.
            if (listener != null) {
                listener.onChanged(popup.qrCodeUrl, popup.loading);
                popup.dismiss();
            }
        }
    }

    /**
     * Cancelling the picker changes nothing on the popup.
     */
    @Override
    public void onCancel() {

    }
}
