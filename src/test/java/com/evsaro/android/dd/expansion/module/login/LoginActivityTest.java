/*
 * Tests password login and SMS-code login on LoginActivity against the in-process backend. open
 * and passwordLogin are helpers that other login tests also call. open ticks the agreement box,
 * and passwordLogin switches to password mode, fills both fields and clicks login. It returns the
 * started intent, or null when nothing was started. The code-login test expects an unknown phone
 * to get a register prompt and a RegisterActivity start that carries the phone.
 */
package com.evsaro.android.dd.expansion.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import app.util2.Md5Hasher;
import app.util2.MmkvStore;
import app.util2.UserSession;

/** Job 10: login by SMS code or by password against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    static final String PHONE = "13800000010";

    public static LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login and send-code buttons both refuse to act while the agreement is unticked (see
        // LoginInputRulesTest), so the helper ticks it first.
        login.binding.loginCheckBox.setChecked(true);
        return login;
    }

    /** Logs in by password (the binding's passwordEditText holds the phone) and waits for an answer. */
    public static Intent passwordLogin(LoginActivity login, String phone, String password) {
        login.findViewById(R.id.tv_login_pwd).performClick();
        login.binding.passwordEditText.setText(phone);
        // In password mode, phoneEditText takes the password.
        login.binding.phoneEditText.setText(password);
        // Resetting the toasts first makes the wait below stop on this attempt's toast rather than
        // an earlier one.
        ShadowToast.reset();
        login.findViewById(R.id.tv_login).performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // getNextStartedActivity returns null when nothing was started, which is how a refused
        // login shows here.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void passwordLoginSignsInAndOpensMain() throws Exception {
        // The account is created straight through the API: a code is sent with type 1, then
        // submitted with type 2 and the Md5Hasher hash of the password.
        backend.post("login/send/code", "phone", PHONE, "type", "1");
        backend.post("login/phone/code", "phone", PHONE, "type", "2", "code", backend.server.lastCode(PHONE),
                "password", Md5Hasher.hash("abc123"), "identifier", "");
        LoginActivity login = open();

        // A wrong password starts no activity and leaves an error toast.
        assertNull(passwordLogin(login, PHONE, "wrong1"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        Intent next = passwordLogin(login, PHONE, "abc123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.server.userId(PHONE), UserSession.getInstance().getUserId());
        // A successful login also stores the user type in MMKV; the test expects the value shown.
        assertEquals("3", MmkvStore.getInstance().getString("user_type"));
    }

    @Test
    public void codeLoginOfAnUnknownPhoneOffersRegister() {
        LoginActivity login = open();
        // Code mode also reads the phone from passwordEditText.
        login.binding.passwordEditText.setText(PHONE);
        login.findViewById(R.id.send_code).performClick();
        TestBackend.await(() -> backend.server.lastCode(PHONE) != null);
        login.binding.codeEditText.setText(backend.server.lastCode(PHONE));
        ShadowToast.reset();
        login.findViewById(R.id.tv_login).performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请先注册", ShadowToast.getTextOfLatestToast());
        // The register screen is started after the toast appears, so that start is polled
        // separately on the application's queue.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
    }
}
