/*
 * Signs in, routes to the video screen with a video URL served by the test backend, and drives one
 * activity through its lifecycle. Playback must start, follow pause and resume, turn to landscape
 * on the full-screen button, and come back to portrait on the first back press. The second back
 * press finishes the screen. Destroying it must leave the shared GSY video manager with no
 * listener.
 */
package com.evsaro.android.dd.expansion.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.manage.ShopTests;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 36: the video screen plays the given video, pauses with the screen, turns to full screen and back, and releases the player. */
@RunWith(RobolectricTestRunner.class)
public class SimpleVideoPlayActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void playsPausesTurnsAndReleases() throws Exception {
        backend.signIn("13800000037", "abc123");
        // The video file is fetched from the test backend's server, so playback depends on that
        // path being served.
        String url = backend.server.url() + "files/video/shop.mp4";
        ARouter.getInstance().build("/simple/video/play").withString("videoUrl", url).withString("videoCover", "").navigation();
        ActivityController<SimpleVideoPlayActivity> controller = Robolectric.buildActivity(SimpleVideoPlayActivity.class, ShopTests.routed()).setup();
        SimpleVideoPlayActivity screen = controller.get();
        // Playback starts asynchronously, so the test polls for the playing state before it
        // compares the player's URL.
        TestBackend.await(() -> screen.videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals(url, screen.videoPlayer.mUrl);

        // Pausing the activity must pause the player at once and resuming must restart it; neither
        // check waits.
        controller.pause();
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, screen.videoPlayer.getCurrentState());
        controller.resume();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, screen.videoPlayer.getCurrentState());

        screen.videoPlayer.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        // The first back press only leaves full screen, turning back to portrait, and must not
        // finish the screen.
        screen.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // The rest of the lifecycle runs here. Afterwards the singleton manager's listener must be
        // null, so the destroyed screen is no longer attached to the player.
        controller.pause().stop().destroy();
        assertNull(GSYVideoManager.instance().listener());
    }
}
