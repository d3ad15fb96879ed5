package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evsaro.android.dd.expansion.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A video player that shows a cover image until playback starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public ImageView coverImage;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.thumbImage);
    }

    /**
     * Loads the cover from an image URL, or a frame at 1 s when the URL is a video. A non-zero
     * res is shown while loading and when loading fails.
     */
    public void loadCoverImage(String url, int res) {
        if (coverImage == null) {
            return;
        }
        RequestOptions options = RequestOptions.frameOf(1000000L).centerCrop();
        if (res != 0) {
            options = options.placeholder(res).error(res);
        }
        Glide.with(getContext().getApplicationContext()).load(url).apply(options).into(coverImage);
    }

    /**
     * Pushes the top bar (back button and title) down, e.g. below the status bar.
     */
    public void setMarginTop(int marginTop) {
        View topLayout = findViewById(R.id.layout_top);
        if (topLayout == null) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) topLayout.getLayoutParams();
        lp.topMargin = marginTop;
        topLayout.setLayoutParams(lp);
    }
}
