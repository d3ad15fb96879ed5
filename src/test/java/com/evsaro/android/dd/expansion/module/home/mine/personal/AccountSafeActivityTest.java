/*
 * Opens the account-security hub from the person center, the way the settings screen does, and
 * checks that it received the user's phone. Each row must start its page: the pay-password row in
 * modify mode, then the withdraw-account row, then the login-password row with type "1". The
 * password page is filled with a server-sent code and a new password. Once it finishes, the
 * session token is cleared and a password login with the new value must reach MainActivity.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.SetPayPasswordActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawAccountActivity;
import com.evsaro.android.dd.expansion.module.login.LoginActivityTest;
import com.evsaro.android.dd.expansion.module.login.SetLoginPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.UserSession;

/** Job 15: the account-security hub opens its pages with the user's phone; its login-password page changes the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    static final String PHONE = "13800000015";

    /**
     * The hub is built from the intent the person center started, so its extras are exactly what
     * that screen passes on.
     */
    static AccountSafeActivity open() {
        PersonCenterActivity center = PersonCenterActivityTest.open();
        center.findViewById(R.id.rl_account_safe).performClick();
        return Robolectric.buildActivity(AccountSafeActivity.class, PersonCenterActivityTest.started()).setup().get();
    }

    @Test
    public void itemsOpenTheirPagesAndTheLoginPasswordChanges() throws Exception {
        backend.signIn(PHONE, "abc123");
        AccountSafeActivity safe = open();
        assertEquals(PHONE, safe.phone);

        safe.findViewById(R.id.rl_pay_password).performClick();
        Intent pay = PersonCenterActivityTest.started();
        assertEquals(SetPayPasswordActivity.class.getName(), pay.getComponent().getClassName());
        // isModify defaults to false, so only an explicit true extra passes.
        assertTrue(pay.getBooleanExtra("isModify", false));
        safe.findViewById(R.id.rl_with_draw_account).performClick();
        assertEquals(WithDrawAccountActivity.class.getName(), PersonCenterActivityTest.started().getComponent().getClassName());

        safe.findViewById(R.id.rl_login_pwd).performClick();
        Intent change = PersonCenterActivityTest.started();
        // The login-password row marks its intent with type "1"; the page built from it shows the
        // masked phone instead of asking for one.
        assertEquals("1", change.getStringExtra("type"));
        SetLoginPasswordActivity set = Robolectric.buildActivity(SetLoginPasswordActivity.class, change).setup().get();
        // The field bound as codeEdit shows the phone masked to its first three and last four
        // digits.
        assertEquals("138****0015", set.binding.codeEdit.getText().toString());
        set.findViewById(R.id.btn_get_code).performClick();
        // A toast signals the code request has returned, so the server has a code to read back.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The code goes into the field bound as phoneEdit, the one this page uses for the code.
        set.binding.phoneEdit.setText(backend.server.lastCode(PHONE));
        set.binding.passwordEdit.setText("new123");
        set.binding.confirmPasswordEdit.setText("new123");
        set.findViewById(R.id.tv_make_sure).performClick();
        TestBackend.await(set::isFinishing);

        // Clearing the token ends the session, so the login screen is used afresh and the new
        // password is what it checks.
        UserSession.getInstance().setToken(null);
        Intent main = LoginActivityTest.passwordLogin(LoginActivityTest.open(), PHONE, "new123");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
