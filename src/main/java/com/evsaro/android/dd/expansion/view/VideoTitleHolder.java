/*
 * RecyclerView view holder that looks up the image and the video cover view once when it is
 * created, so binding code can use the fields without repeated findViewById calls.
 */
package com.evsaro.android.dd.expansion.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.VideoCoverView;

public class VideoTitleHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public VideoCoverView videoCoverView;

    public VideoTitleHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        videoCoverView = itemView.findViewById(R.id.video_cover_view);
    }
}
