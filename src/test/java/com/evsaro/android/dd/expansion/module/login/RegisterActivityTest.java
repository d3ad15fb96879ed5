/*
 * Runs a full registration on RegisterActivity. The screen opens with a phone extra, requests a
 * code and reads it back from the backend. A mismatched repeat must be refused, and the matching
 * one must open MainActivity flagged as a new registration. After the token is cleared, the new
 * password must log in through LoginActivityTest's helpers.
 */
package com.evsaro.android.dd.expansion.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util2.MmkvStore;
import app.util2.UserSession;

/** Job 11: register with an SMS code and a password, then log in with that password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    static final String PHONE = "13800000011";

    @Test
    public void registerThenLogInWithThePassword() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("phone", PHONE);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, start).setup().get();
        // The phone extra pre-fills the phone field, the same extra the code-login register prompt
        // passes.
        assertEquals(PHONE, register.binding.phoneEdit.getText().toString());
        register.binding.loginCheck.setChecked(true);
        register.findViewById(R.id.send_code).performClick();
        TestBackend.await(() -> backend.server.lastCode(PHONE) != null);
        register.binding.codeEdit.setText(backend.server.lastCode(PHONE));
        register.binding.passwordEdit.setText("abc123");
        // The differing repeat must be refused; the expected text is read from the string resource
        // instead of being copied.
        register.binding.passwordAgainEdit.setText("abc124");
        register.findViewById(R.id.tv_login).performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(register.getString(R.string.toast_two_pwd_different), ShadowToast.getTextOfLatestToast());

        register.binding.passwordAgainEdit.setText("abc123");
        register.findViewById(R.id.tv_login).performClick();
        // Polled on the register activity's own shadow, since that activity starts MainActivity
        // itself.
        TestBackend.await(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent main = shadowOf(register).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The is_register extra tells MainActivity the account was just created.
        assertTrue(main.getBooleanExtra("is_register", false));
        assertEquals("3", MmkvStore.getInstance().getString("user_type"));

        // The token is cleared so the password login starts from a signed-out session.
        UserSession.getInstance().setToken(null);
        Intent next = LoginActivityTest.passwordLogin(LoginActivityTest.open(), PHONE, "abc123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.server.userId(PHONE), UserSession.getInstance().getUserId());
    }
}
