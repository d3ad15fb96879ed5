/*
 * Click listener for a course cover video: a clickType of 0 opens window fullscreen playback, and
 * any other value flips the video's vertical-full mode.
 */
package app.widget;

import android.view.View;

import com.evsaro.android.dd.expansion.view.CourseCoverVideo;

/**
 * description：课程封面视频按钮点击事件
 */
public final class CourseCoverClickListener implements View.OnClickListener {
    // 0：进入全屏播放；其他：切换竖屏全屏
    public final int clickType;
    public final CourseCoverVideo courseVideo;

    @Override
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0: {
                CourseCoverVideo courseCoverVideo = this.courseVideo;
                courseCoverVideo.startWindowFullscreen(courseCoverVideo.getContext(), false, false);
                break;
            }
            default: {
                CourseCoverVideo courseCoverVideo = this.courseVideo;
                // The new value is the inverse of the current flag, so repeated clicks alternate
                // between on and off.
                courseCoverVideo.setVerticalFull(!courseCoverVideo.isVerticalFull);
            }
        }
    }

    public CourseCoverClickListener(CourseCoverVideo courseCoverVideo, int n) {
        this.clickType = n;
        this.courseVideo = courseCoverVideo;
    }
}
