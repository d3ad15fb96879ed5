/*
 * RxJava consumer fed progress values for a dance cover video; when the value is zero it clears
 * the bottom bar background and dims the progress bar to 40% opacity.
 */
package app.widget;

import com.evsaro.android.dd.expansion.view.DanceCoverVideo;
import io.reactivex.functions.Consumer;

/**
 * description：进度为0时调整底部栏与进度条样式
 */
public class DanceProgressConsumer implements Consumer {

    public final DanceCoverVideo danceVideo;

    public DanceProgressConsumer(DanceCoverVideo danceVideo) {
        this.danceVideo = danceVideo;
    }

    @Override
    public void accept(Object obj) {
        // Each emitted item must be a Long, or the unboxing cast throws.
        long progress = (long) obj;
        if (progress == 0) {
            // Both style changes are skipped while the progress bar is null.
            if (danceVideo.mProgressBar != null) {
                danceVideo.bottomLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                danceVideo.mProgressBar.setAlpha(0.4f);
            }
        }
    }

}
