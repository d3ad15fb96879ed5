/*
 * Routes to the online service page with a link and a title, builds the activity from the intent
 * the router started, and checks that the web view loaded that link and the action bar shows the
 * title. It then calls the web chrome client's file chooser callback directly. The chooser intent
 * that callback starts is answered with an image URI, and that URI must come back through the
 * callback.
 */
package com.evsaro.android.dd.expansion.module.home.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Job 66: the service chat page loads its link under its title; a file input gets the picked image back. */
@RunWith(RobolectricTestRunner.class)
public class OnlineServiceActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void loadsTheChatAndAnswersTheFileInputWithThePickedImage() throws Exception {
        backend.signIn("13800000066", "pass66");
        Application app = RuntimeEnvironment.getApplication();
        String link = "https://chat.service.example/im?id=1";
        ARouter.getInstance().build("/other/online/service").withString("link", link).withString("title", "在线客服").navigation();
        // Peeking waits without taking the intent off the queue, so the get on the next line
        // receives that same intent.
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        OnlineServiceActivity page = Robolectric.buildActivity(OnlineServiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(link, web.getLastLoadedUrl());
        assertEquals("在线客服", page.actionBarBinding.titleText.getText().toString());

        Uri[][] picked = new Uri[1][];
        // The lambda is the ValueCallback the page must answer; the chooser params are passed as
        // null.
        web.getWebChromeClient().onShowFileChooser(page.webView, value -> picked[0] = value, null);
        // The page must start a chooser for a result rather than open an activity directly.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // A RESULT_OK reply carrying the image as data must reach the callback as an array whose
        // first element is that URI.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, picked[0][0]);
    }
}
