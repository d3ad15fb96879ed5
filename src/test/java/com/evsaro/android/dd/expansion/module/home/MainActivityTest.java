/*
 * Builds MainActivity under different server settings and session states, and checks the tab bar,
 * the prompts and the handling of session codes. Sign-in, membership, config and published
 * versions are set through the backend rule before the activity is built, so its first requests
 * already see them. Popups are read from Robolectric's record of the latest popup window. Started
 * activities are read through nextStarted, and one test posts a session code on EventBus directly.
 */
package com.evsaro.android.dd.expansion.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.module.login.LoginActivity;
import com.evsaro.android.dd.expansion.popup.AppUpgradeActivity;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_view.MenuImageView;
import com.evsaro.common.event.GoLoginEvent;
import com.google.gson.JsonParser;


import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.UserSession;

/** Job 6: the main tabs, their guards and the config prompts; job 9: MainActivity's handling of the session codes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Each call consumes the intent it returns, so two calls in one test see two separate starts.
     */
    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void storeManagerGetsThreeTabsAndARenewalPromptBeforeMembershipEnds() throws Exception {
        String userId = backend.signIn("13800000061", "secret61");
        // Sets membership to end two days from now, in epoch seconds with 86400 per day. The test
        // expects this to bring up the renewal prompt.
        backend.server.setMember(userId, System.currentTimeMillis() / 1000 + 2 * 86400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, main.tabContainer.tabs.size());

        // The prompt follows a network answer, so the test waits until a popup has been recorded.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("前往续费", ((TextView) prompt.getContentView().findViewById(R.id.tv_submit)).getText().toString());
    }

    @Test
    public void configTurnsTheWindowGreyAndStylesTheTabs() {
        backend.server.setConfig("app_color", 1);
        backend.server.setConfig("tab_text_color", "FF0000");
        backend.server.setConfig("tab_icon", JsonParser.parseString("[{\"normal_icon\":\"https://img.example/0.png\"},"
                + "{\"normal_icon\":\"https://img.example/1.png\",\"select_icon\":\"https://img.example/s1.png\"},{\"normal_icon\":\"https://img.example/2.png\"}]"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test takes a hardware layer on the decor view as the sign that app_color 1 was
        // applied, and waits because the config arrives over the network.
        TestBackend.await(() -> main.getWindow().getDecorView().getLayerType() == View.LAYER_TYPE_HARDWARE);
        View tab = main.binding.tabContainer.tabContainer.getChildAt(0);
        // FF0000 has no alpha part and shows as opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, ((TextView) tab.findViewById(R.id.tab_text)).getCurrentTextColor());
        // The first icon entry has no select_icon, so its normal icon is expected as the selected
        // image too.
        assertEquals("https://img.example/0.png", ((MenuImageView) tab.findViewById(R.id.tab_icon)).selectedImageUrl);
        MenuImageView second = main.binding.tabContainer.tabContainer.getChildAt(1).findViewById(R.id.tab_icon);
        assertEquals("https://img.example/1.png", second.normalImageUrl);
        assertEquals("https://img.example/s1.png", second.selectedImageUrl);
    }

    @Test
    public void loggedOutTapOnALoginTabOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping child 2 while logged out opens login, and the selection stays at 0.
        main.binding.tabContainer.tabContainer.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, main.selectedPosition);
    }

    @Test
    public void leavingStoreManagementWithUnsavedEditsAsksFirst() throws Exception {
        backend.server.setMember(backend.signIn("13800000062", "secret62"), System.currentTimeMillis() / 1000 + 90 * 86400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabContainer.tabContainer.getChildAt(1).performClick();
        // The basic-info fragment exists only after the shop tab has loaded its content, hence the
        // wait before it is marked dirty.
        ShopManageFragment shop = (ShopManageFragment) main.tabContainer.tabs.get(1).fragment;
        TestBackend.await(() -> shop.basicInfoFragment != null);
        shop.basicInfoFragment.dirty = true; // an edit not saved yet

        main.binding.tabContainer.tabContainer.getChildAt(0).performClick();
        // With unsaved edits, the tap on tab 0 leaves the selection at 1 and shows a popup instead
        // of switching.
        assertEquals(1, main.selectedPosition);
        // After popup_left the selection moves to 0 and the edits no longer count as dirty.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_left).performClick();
        TestBackend.await(() -> main.selectedPosition == 0);
        assertFalse(shop.isDirty());
    }

    @Test
    public void expiredSessionClearsTheTokenAndReturnsToLogin() {
        // A token the server never issued. The test expects tapping child 2 to make MainActivity
        // empty it, finish, and open login.
        UserSession.getInstance().setToken("expired-session");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabContainer.tabContainer.getChildAt(2).performClick();
        // Idles until finish() has been called on the activity.
        TestBackend.await(main::isFinishing);
        assertEquals("", UserSession.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void upgradeRequiredCodeChecksTheVersionAgain() {
        // A newer published version makes the activity's setup start AppUpgradeActivity.
        backend.server.publishVersion("9.1.0", "", new byte[]{1}, false);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(AppUpgradeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Code 12139 must trigger a second version check. nextStarted consumed the first start, so
        // this assertion sees a new one.
        EventBus.getDefault().post(new GoLoginEvent(12139));
        assertEquals(AppUpgradeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
