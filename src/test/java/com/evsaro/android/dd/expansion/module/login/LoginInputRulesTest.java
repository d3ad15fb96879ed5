/*
 * Exercises the client-side checks on the login, register, reset-password and bind-phone screens.
 * Each case clicks a button and reads the toast it raised, then fixes one field so the next check
 * is reached. The asserted toasts therefore follow the order in which each screen checks its
 * fields. The countdown test routes RxJava's computation and single schedulers to a TestScheduler,
 * so the 60-second send-code lock runs on a fake clock. The After method puts the default handlers
 * back.
 */
package com.evsaro.android.dd.expansion.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.login.vm.LoginViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks the login, register and reset-password screens run before a request, and the send-code countdown. */
@RunWith(RobolectricTestRunner.class)
public class LoginInputRulesTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @After
    public void clock() {
        // Null handlers restore RxJava's default schedulers; without this the TestScheduler would
        // stay in place for later tests in the same JVM, and their timed work would never fire.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        RxJavaPlugins.setSingleSchedulerHandler(null);
    }

    /** Clicks and returns the toast it raised (null for none). */
    static String click(Activity page, int id) {
        ShadowToast.reset();
        page.findViewById(id).performClick();
        // Idling the main looper runs work posted by the click, so a toast raised there is already
        // shown when read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static int background(View v) {
        // Reads which drawable resource the background was created from, so it can be compared
        // with R.drawable ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void loginChecksPhoneAgreementThenTheModesSecondField() {
        LoginActivity login = LoginActivityTest.open(); // agreement ticked, code mode
        assertEquals("请输入手机号", click(login, R.id.tv_login));
        // A ten-digit phone fails the format check; the next step uses eleven digits.
        login.binding.passwordEditText.setText("1380000001");
        assertEquals("手机号格式不正确", click(login, R.id.tv_login));
        assertEquals("手机号格式不正确", click(login, R.id.send_code));
        login.binding.passwordEditText.setText("13800000101");
        // With a valid phone entered, the agreement is checked next, before the code.
        login.binding.loginCheckBox.setChecked(false);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", click(login, R.id.tv_login));
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", click(login, R.id.send_code));
        login.binding.loginCheckBox.setChecked(true);
        assertEquals("请输入验证码", click(login, R.id.tv_login));
        login.binding.codeEditText.setText("123");
        // A three-digit code is not treated as missing; it gets its own toast, so this screen
        // checks the code's form before sending any request.
        assertEquals("请输入正确的验证码", click(login, R.id.tv_login));
        // In code mode the button keeps the full gradient, even while the code is rejected.
        assertEquals(R.drawable.gradient_corner10_08c2fd_7b6afc, background(login.binding.loginButtonText));

        // Password mode asks for the password instead, and the login button fades until it is typed.
        login.findViewById(R.id.tv_login_pwd).performClick();
        // Switching to password mode with an empty password selects the a80 variant of the
        // gradient.
        assertEquals(R.drawable.gradient_corner10_08c2fd_7b6afc_a80, background(login.binding.loginButtonText));
        assertEquals("请输入密码", click(login, R.id.tv_login));
        // A single character in the password field is enough to bring back the full gradient.
        login.binding.phoneEditText.setText("a");
        assertEquals(R.drawable.gradient_corner10_08c2fd_7b6afc, background(login.binding.loginButtonText));
    }

    @Test
    public void registerChecksPhonePasswordAgreementAndCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A nine-digit phone is rejected first; the register screen checks the phone before
        // anything else.
        register.binding.phoneEdit.setText("138000001");
        assertEquals("手机号格式不正确", click(register, R.id.tv_login));
        register.binding.phoneEdit.setText("13800000102");
        assertEquals("请输入密码", click(register, R.id.tv_login));
        // With a five-character password, the missing repeat is reported first, then the
        // six-character minimum once the repeat matches.
        register.binding.passwordEdit.setText("abc12");
        assertEquals("请再次输入密码", click(register, R.id.tv_login));
        register.binding.passwordAgainEdit.setText("abc12");
        assertEquals("密码需要大于等于6位", click(register, R.id.tv_login));
        register.binding.passwordEdit.setText("abc123");
        register.binding.passwordAgainEdit.setText("abc123");
        // The agreement is checked only after the password rules pass.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", click(register, R.id.tv_login));
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", click(register, R.id.send_code));
        register.binding.loginCheck.setChecked(true);
        assertEquals("请输入验证码", click(register, R.id.tv_login));
        // None of the refused clicks reached the backend, so no code was issued for this phone.
        assertNull(backend.server.lastCode("13800000102"));
    }

    @Test
    public void resetPasswordChecksLengthThenSameTwice() {
        SetLoginPasswordActivity reset = Robolectric.buildActivity(SetLoginPasswordActivity.class).setup().get();
        reset.binding.codeEdit.setText("1380000010"); // codeEdit holds the phone
        // A ten-digit phone gets the missing-phone toast here, so this screen treats a short
        // number as no number.
        assertEquals("请输入手机号", click(reset, R.id.btn_get_code));
        reset.binding.codeEdit.setText("13800000103");
        // On this screen phoneEdit holds the code.
        assertEquals("请输入验证码", click(reset, R.id.tv_make_sure));
        reset.binding.phoneEdit.setText("123456");
        reset.binding.confirmPasswordEdit.setText("abc123"); // the new password; passwordEdit repeats it
        reset.binding.passwordEdit.setText("abc12");
        // With a five-character repeat, the length rule fires before the two passwords are
        // compared.
        assertEquals("请再次输入新密码（至少6位）", click(reset, R.id.tv_make_sure));
        reset.binding.passwordEdit.setText("abc124");
        assertEquals("两次输入的密码不一致", click(reset, R.id.tv_make_sure));
        // A mismatch also reveals the hint text below the fields.
        assertEquals(View.VISIBLE, reset.binding.hintText.getVisibility());
    }

    @Test
    public void bindPhoneNeedsElevenDigitsForACodeAndACodeToConfirm() {
        BindPhoneNumberActivity bind = Robolectric.buildActivity(BindPhoneNumberActivity.class).setup().get();
        bind.binding.phoneEdit.setText("1380000010");
        // As on the reset screen, a ten-digit phone counts as no phone.
        assertEquals("请输入手机号", click(bind, R.id.btn_get_code));
        bind.binding.phoneEdit.setText("13800000106");
        assertEquals("请输入验证码", click(bind, R.id.tv_make_sure));
    }

    static void tick(TestScheduler clock, long seconds) {
        // Advancing the fake clock fires the interval's ticks, and idling the looper then runs
        // what those ticks posted to the main thread.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a code, then steps the countdown on a test clock: 60s at the first tick, the button back after 60 seconds. */
    static void countdown(Activity page, LoginViewModel model, int sendId, TextView button, TestScheduler clock) {
        page.findViewById(sendId).performClick();
        // The countdown starts once the send succeeds, which loginSuccess flags; waiting here
        // keeps the first tick from landing before the timer exists.
        TestBackend.await(() -> Boolean.TRUE.equals(model.loginSuccess.getValue()));
        // The label equals 61 minus the elapsed seconds: 1 second gives 60s, 30 seconds gives 31s,
        // and at 60 seconds the default label and enabled state return.
        tick(clock, 1);
        assertEquals("60s", button.getText().toString());
        assertFalse(button.isEnabled());
        tick(clock, 29);
        assertEquals("31s", button.getText().toString());
        tick(clock, 30);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void sentCodeLocksTheButtonForSixtySeconds() {
        TestScheduler clock = new TestScheduler();
        // Both scheduler kinds are redirected, so whichever one the countdown uses runs on the
        // same fake clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setSingleSchedulerHandler(s -> clock);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.phoneEdit.setText("13800000104");
        register.binding.loginCheck.setChecked(true);
        countdown(register, register.viewModel, R.id.send_code, register.binding.getCodeButton, clock);

        // Reusing the clock works because the register countdown has already run its full 60
        // seconds.
        LoginActivity login = LoginActivityTest.open();
        login.binding.passwordEditText.setText("13800000105");
        countdown(login, login.viewModel, R.id.send_code, login.binding.sendCodeButton, clock);
    }
}
