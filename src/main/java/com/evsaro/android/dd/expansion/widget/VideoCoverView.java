package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video slide of the goods banner: a cover video player whose cover is set per slide.
 */
public class VideoCoverView extends SampleCoverVideo {

    public VideoCoverView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoCoverView(Context context) {
        super(context);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadCover(String url, int res) {
        loadCoverImage(url, res);
    }
}
