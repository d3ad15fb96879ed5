/*
 * Drives a promoter sign-up flow end to end against the test backend. It signs a promoter in,
 * credits its wallet and registers a second phone with the promoter's identifier, then opens the
 * main screen as a promoter and checks the Mine tab. The identifier read from getUserInfo is used
 * twice: the new merchant registers with it, and the tab must show it. The credited amount is what
 * the withdrawal screen must receive.
 */
package com.evsaro.android.dd.expansion.module.home.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.util2.Md5Hasher;
import app.util2.MmkvStore;

/** Job 38: the promoter's Mine tab counts the merchants who registered with its code and opens the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MineExtensionOfficerFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void promoterTabCountsInvitedMerchantsAndOpensWithdraw() throws Exception {
        String id = backend.signIn("13800000002", "abc123");
        backend.server.credit(id, "20.00", "推广收益", true);
        String code = ApiClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getData().getIdentifier();
        backend.post("login/send/code", "phone", "13800000003", "type", "1");
        // Passing the promoter's identifier links the new account to it, which is why the
        // invited-merchant count below reads "1". The code comes from the send/code request just
        // before, fetched back with lastCode.
        backend.post("login/phone/code", "phone", "13800000003", "type", "2", "code", backend.server.lastCode("13800000003"),
                "password", Md5Hasher.hash("abc123"), "identifier", code);
        // Set after the registrations and before MainActivity is built, so the activity starts in
        // promoter mode, where tab 1 holds a MineExtensionOfficerFragment. The cast two lines
        // below depends on it.
        MmkvStore.getInstance().put("user_type", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabContainer.getTabBadge(1).getView().performClick();
        MineExtensionOfficerFragment mine = (MineExtensionOfficerFragment) main.tabContainer.tabs.get(1).fragment;
        // The tab fills userInfo asynchronously, so assertions wait until it is set.
        TestBackend.await(() -> mine.userInfo != null);

        assertEquals(code, mine.binding.idText.getText().toString());
        assertEquals("1", mine.binding.countOne.getText().toString());
        mine.getView().findViewById(R.id.tv_withdraw).performClick();
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), next.getComponent().getClassName());
        // The 20.00 credited above must arrive as the double extra "money"; the 0.001 delta
        // absorbs floating-point rounding, and the default 0 would fail it.
        assertEquals(20.0, next.getDoubleExtra("money", 0), 0.001);
    }
}
