/*
 * Tests the bind-phone screen that follows a WeChat sign-in when no phone is bound. weChatAnswers
 * builds the SendAuth response the WeChat SDK delivers and replays it into WXEntryActivity, and
 * the login screen then starts BindPhoneNumberActivity with the openId. The second test binds a
 * phone by SMS code and checks the session. It then clears the token and replays the same answer,
 * which must now open MainActivity directly.
 */
package com.evsaro.android.dd.expansion.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.MmkvStore;
import app.util2.UserSession;

/** Job 13: a WeChat sign-in with no phone bound asks for one; once bound, the next WeChat sign-in logs straight in. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneNumberActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    static final String PHONE = "13800000013";

    /** WeChat hands the app its SendAuth answer through WXEntryActivity, with the intent its SDK builds. */
    static void weChatAnswers(String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        // The response is written into a Bundle by the SDK's own toBundle, so WXEntryActivity can
        // parse it through its usual handler.
        resp.toBundle(bundle);
        // The token key is set to the value the SDK puts on the intents it sends itself.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // Under Robolectric, send only queues the intent on the application, so the next line
        // builds WXEntryActivity from that queued intent by hand.
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void cancelClosesTheBindScreen() {
        // The openId extra is supplied directly here, since only the cancel button is exercised.
        BindPhoneNumberActivity bind = Robolectric.buildActivity(BindPhoneNumberActivity.class, new Intent().putExtra("openId", "wx-openid-13")).setup().get();
        bind.findViewById(R.id.tv_cancle).performClick();
        assertTrue(bind.isFinishing());
    }

    @Test
    public void weChatSignInBindsAPhoneThenLogsIn() {
        // Consent is stored and the SDKs initialised before the login screen opens, as they would
        // be for a user who has already agreed.
        MmkvStore.getInstance().put("user_agree_privacy", true);
        BaseApplication.instance2.initSdks();
        LoginActivity login = LoginActivityTest.open();
        // The code passed here reaches the bind screen as its openId extra, as the assertion below
        // checks.
        weChatAnswers("wx-openid-13");
        TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bindStart = shadowOf(login).getNextStartedActivity();
        assertEquals("wx-openid-13", bindStart.getStringExtra("openId"));

        BindPhoneNumberActivity bind = Robolectric.buildActivity(BindPhoneNumberActivity.class, bindStart).setup().get();
        bind.binding.phoneEdit.setText(PHONE);
        bind.findViewById(R.id.btn_get_code).performClick();
        // The backend records the last code it issued per phone; polling it waits for the send
        // request to arrive.
        TestBackend.await(() -> backend.server.lastCode(PHONE) != null);
        bind.binding.codeEdit.setText(backend.server.lastCode(PHONE));
        bind.findViewById(R.id.tv_make_sure).performClick();
        // Waiting on isFinishing keeps the session checks from running before the confirm request
        // has completed.
        TestBackend.await(bind::isFinishing);
        assertEquals(backend.server.userId(PHONE), UserSession.getInstance().getUserId());
        assertTrue(MmkvStore.getInstance().getBoolean("set_user_basic_info"));

        // The token is cleared so that the second WeChat answer starts from a signed-out session.
        UserSession.getInstance().setToken(null);
        weChatAnswers("wx-openid-13");
        TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The same openId is now tied to the bound phone, so the login screen opens MainActivity
        // instead of the bind screen.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSession.getInstance().isLogin());
    }
}
