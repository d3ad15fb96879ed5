/*
 * Tests forgot-password from the login screen. An account is created through the backend rule and
 * its token dropped, and the forgot link must start SetLoginPasswordActivity with type 2. The
 * reset screen is then driven with an SMS code. A letters-only password is refused and the screen
 * stays open, while a mixed one finishes it. The same login activity then logs in with the new
 * password.
 */
package com.evsaro.android.dd.expansion.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import app.util2.UserSession;

/** Job 12: "forgot password" from login resets the password by SMS code; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class SetLoginPasswordActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    static final String PHONE = "13800000012";

    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() throws Exception {
        backend.signIn(PHONE, "abc123");
        // signIn leaves a session behind; dropping the token lets the login screen act as it would
        // for a signed-out user.
        UserSession.getInstance().setToken(null);
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = LoginActivityTest.open();
        login.findViewById(R.id.tv_forget_password).performClick();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals("2", start.getStringExtra("type"));

        SetLoginPasswordActivity reset = Robolectric.buildActivity(SetLoginPasswordActivity.class, start).setup().get();
        reset.binding.codeEdit.setText(PHONE); // the binding's codeEdit holds the phone, phoneEdit the code
        reset.findViewById(R.id.btn_get_code).performClick();
        // The send-code click ends in a toast; waiting for it and then resetting makes the later
        // waits stop on the confirm toasts only.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        ShadowToast.reset();
        reset.binding.phoneEdit.setText(backend.server.lastCode(PHONE));
        // Seven letters with no digit pass the length and match checks but fail the
        // letters-and-digits rule, so the screen stays open.
        reset.binding.passwordEdit.setText("abcdefg");
        reset.binding.confirmPasswordEdit.setText("abcdefg");
        reset.findViewById(R.id.tv_make_sure).performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(reset.getString(R.string.toast_contain_digits_characters), ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());

        reset.binding.passwordEdit.setText("xyz789");
        reset.binding.confirmPasswordEdit.setText("xyz789");
        reset.findViewById(R.id.tv_make_sure).performClick();
        // Finishing is the sign that the backend accepted the new password.
        TestBackend.await(reset::isFinishing);

        // The original login activity is reused, and passwordLogin switches it to password mode
        // again.
        Intent next = LoginActivityTest.passwordLogin(login, PHONE, "xyz789");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.getInstance().isLogin());
    }
}
