/*
 * Walks through the video publishing setup for tool "1". The screen loads an upload config, and a
 * picked video is uploaded to the domain that config names. A cover is then picked and uploaded,
 * and tapping the item routes to the player with the video URL. Choosing a publish type and saving
 * switches the tool on. The shop save then stores the type, video and cover, which a reopened
 * editor reads back.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.PublishVideoBean;
import com.evsaro.android.dd.expansion.module.home.SimpleVideoPlayActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 35: a video uploaded on the 小红书 material screen is chosen as the way to publish and saved with the shop. The
 * upload goes through the Qiniu SDK, over https, to the upload host the backend names, here the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPublishTypeActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void uploadedVideoIsChosenAndSaved() throws Exception {
        backend.signIn("13800000036", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShopTests.saveShop(backend, ShopTests.SHOP);
        ShopManageFragment shop = ShopTests.open();
        ShopTests.row(shop.linkFragment, "1", R.id.cl_auth).performClick();
        ShopPublishTypeActivity publish = Robolectric.buildActivity(ShopPublishTypeActivity.class,
                ShopTests.routed(shop.requireActivity())).setup().get();
        // The video is picked only after qiniuConfig has loaded, since its domain is what the
        // video URL is checked against.
        TestBackend.await(() -> publish.qiniuConfig != null);

        // tapPicker clears the picker's repeat-tap guard, so this tap counts even right after
        // earlier ones.
        ShopTests.tapPicker(publish.findViewById(R.id.tv_add));
        ShopTests.pick(ShopTests.file("shop.mp4", 5000));
        TestBackend.await(() -> publish.videoAdapter.getData().size() == 1);
        PublishVideoBean video = publish.videoAdapter.getData().get(0);
        // The URL itself is the assertion message, so a failure shows where the video went.
        assertTrue(video.getVideo(), video.getVideo().startsWith(publish.qiniuConfig.getDomain() + "/video/"));
        // Downloading the stored file and matching its 5000-byte length proves the upload carried
        // the whole content.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(video.getVideo()).build()).execute()) {
            assertEquals(5000, stored.body().bytes().length);
        }

        // A cover (cropped, then uploaded to the backend), and the video plays on tap.
        View item = publish.binding.videoView.findViewHolderForAdapterPosition(0).itemView;
        ShopTests.tapPicker(item.findViewById(R.id.tv_change));
        ShopTests.pick(ShopTests.file("cover.png", 400));
        // Unlike the video, the cover goes to the backend's files path.
        TestBackend.await(() -> video.getCover().startsWith(backend.server.url() + "files/"));
        item.performClick();
        // routed waits for the player's intent, which the router starts after its interceptors.
        Intent play = ShopTests.routed(publish);
        assertEquals(SimpleVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getVideo(), play.getStringExtra("videoUrl"));

        // Choosing item 1 of the type list is what yields the stored type "2" checked at the end.
        publish.binding.dataView.findViewHolderForAdapterPosition(1).itemView.performClick();
        publish.findViewById(R.id.tv_save).performClick();
        // Saving this screen switches the tool on in memory; the shop save that follows stores it.
        assertEquals(1, ShopTests.module(shop.linkFragment, "1").getSwitch_status());
        shop.getView().findViewById(R.id.tv_save).performClick();
        TestBackend.await(() -> shop.requireActivity().isFinishing());

        ShopManageFragment saved = ShopTests.open();
        assertEquals("2", saved.shopConfig.getRedbook_shop_store_type());
        assertEquals(video.getVideo(), saved.shopConfig.getShop_store_video().get(0).getVideo());
        assertEquals(video.getCover(), saved.shopConfig.getShop_store_video().get(0).getCover());
    }
}
