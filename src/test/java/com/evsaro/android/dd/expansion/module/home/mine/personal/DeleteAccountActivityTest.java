/*
 * Deletes the account from the security hub and checks the result both locally and on the server.
 * The delete page's button opens a confirm popup, and its right button confirms. After that, the
 * login screen must be started, the session must report logged out, and the server must know no
 * user for the phone. A password login with the old credentials must then be refused with the
 * register prompt.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.login.LoginActivity;
import com.evsaro.android.dd.expansion.module.login.LoginActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.UserSession;

/** Job 17: deleting the account from the security hub ends the session; the phone no longer logs in. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    static final String PHONE = "13800000017";

    @Test
    public void confirmedDeletionLogsOutAndTheAccountIsGone() throws Exception {
        backend.signIn(PHONE, "abc123");
        AccountSafeActivity safe = AccountSafeActivityTest.open();
        safe.findViewById(R.id.rl_delete_account).performClick();
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class,
                shadowOf(safe).getNextStartedActivity()).setup().get();
        delete.findViewById(R.id.delete_account_tv).performClick();
        // popup_right is the confirm side of the popup; the account is deleted only after it is
        // tapped.
        PersonCenterActivityTest.popupView().findViewById(R.id.popup_right).performClick();

        assertEquals(LoginActivity.class.getName(), PersonCenterActivityTest.started().getComponent().getClassName());
        assertFalse(UserSession.getInstance().isLogin());
        // userId returns null once the server has no account for the phone.
        assertNull(backend.server.userId(PHONE));
        LoginActivityTest.passwordLogin(LoginActivityTest.open(), PHONE, "abc123");
        assertEquals("请先注册", ShadowToast.getTextOfLatestToast());
    }
}
