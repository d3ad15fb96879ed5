/*
 * Drives the two callback activities with the same kind of intent the WeChat SDK delivers. A
 * response is written into a bundle, sent through the SDK's own message channel, and the intent
 * that started is captured from the Robolectric application shadow. The test subscribes itself to
 * the EventBus and collects every login and pay-result event into one list. That lets it check
 * that a sign-in response posts one event carrying its code and that the pay response adds none.
 * Privacy consent and SDK initialisation come before either activity is built.
 */
package com.evsaro.android.dd.expansion.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.event.PayResultEvent;
import com.evsaro.common.event.WxLoginEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.MmkvStore;

/** Job 63: WeChat's answers reach the callback activities: a sign-in posts its code, a pay answer only closes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Both subscriber methods append here in arrival order, so index 0 is the login event and the
     * later size check proves the pay answer posted nothing.
     */
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(WxLoginEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(PayResultEvent e) {
        events.add(e);
    }

    @Test
    public void signInAnswerPostsTheCodeAndPayAnswerOnlyCloses() {
        // Consent is stored first and the SDKs are initialised next, both before any callback
        // activity exists.
        MmkvStore.getInstance().put("user_agree_privacy", true);
        BaseApplication.instance2.initSdks();
        // Registered only for the try block; the finally unregisters it, so the default bus keeps
        // no reference to this test instance even when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.errCode = BaseResp.ErrCode.ERR_OK;
            auth.code = "wx-code-63";
            // setup() takes the activity through create, start and resume, so the response has
            // been handled and the event posted before events.get(0) is read.
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(auth, ".wxapi.WXEntryActivity")).setup().get();
            assertEquals("wx-code-63", ((WxLoginEvent) events.get(0)).code);
            assertTrue(entry.isFinishing());

            PayResp pay = new PayResp();
            pay.errCode = 0;
            WXPayEntryActivity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(pay, ".wxapi.WXPayEntryActivity")).setup().get();
            assertTrue(payEntry.isFinishing());
            // The list counts both event types, so a size of 1 shows the pay response was finished
            // without posting a PayResultEvent.
            assertEquals(1, events.size());
            // The pay callback also launches no follow-up screen.
            assertNull(shadowOf(payEntry).getNextStartedActivity());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** The intent WeChat sends back to the app with its answer. */
    static Intent fromWeChat(BaseResp resp, String activity) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle; the token key and target below are
        // added around them.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + activity;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // Under Robolectric the SDK's startActivity only records the intent on the application
        // shadow, and getNextStartedActivity returns that intent and removes it from the queue.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }
}
