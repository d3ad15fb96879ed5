/*
 * Tests the pay-password form's checks one at a time and where the withdrawal-account rows lead
 * for a given account state. The click helper moves the main looper clock one second forward,
 * clears toasts, clicks and idles before reading the toast. With that, successive checks in one
 * test each produce their own message. background reads which drawable resource the submit button
 * uses.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay-password form's checks, and where the withdrawal-account rows lead for an account's state. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawInputRulesTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** Clicks a second after the last click (the submit button lets one click through a second) and returns the toast. */
    static String click(Activity page, int id) {
        // Moving the clock one second past the previous click gets around the one-click-per-second
        // limit, so later clicks in the same test still reach the handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Toasts are cleared first, so a click that shows no toast returns null instead of an
        // older text.
        ShadowToast.reset();
        page.findViewById(id).performClick();
        // Idling runs the posted work, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Returns the drawable resource the view's background was created from, so the test can tell
     * the two submit button shapes apart.
     */
    static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void payPasswordNeedsPhoneCodeAndTwiceTheSameSixDigits() throws Exception {
        backend.signIn("13800000107", "abc123");
        SetPayPasswordActivity page = Robolectric.buildActivity(SetPayPasswordActivity.class).setup().get();
        // The test waits for the account's 11-digit phone to fill the field; a 10-digit number is
        // then refused before any code is sent.
        TestBackend.await(() -> page.binding.phoneEdit.length() == 11);
        page.binding.phoneEdit.setText("1380000010");
        assertEquals("请输入手机号", click(page, R.id.btn_get_code));
        page.binding.phoneEdit.setText("13800000107");
        // The checks fire in this order: code missing, password not six digits, confirmation
        // missing, and confirmation different; each step fixes the earlier field before clicking
        // again.
        assertEquals("请输入验证码", click(page, R.id.tv_make_sure));
        page.binding.codeEdit.setText("1234");
        page.binding.payPasswordEdit.setText("12345");
        assertEquals("请输入6位数字收款密码", click(page, R.id.tv_make_sure));
        page.binding.payPasswordEdit.setText("123456");
        assertEquals("请再次输入6位数字收款密码", click(page, R.id.tv_make_sure));
        // The submit button keeps the _a50 shape while the confirmation is empty and switches to
        // the plain shape once it has text, even before the two match.
        assertEquals(R.drawable.shape_corner23_6c75fc_a50, background(page.binding.submitButton));
        page.binding.confirmPasswordEdit.setText("123457");
        assertEquals(R.drawable.shape_corner23_6c75fc, background(page.binding.submitButton));
        assertEquals("两次输入的密码不一致", click(page, R.id.tv_make_sure));
        // A mismatch also makes the error hint visible.
        assertEquals(View.VISIBLE, page.binding.errorHint.getVisibility());
    }

    /**
     * Polls until the given activity has started another, then takes that intent from its queue.
     */
    static Intent next(Activity from) {
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void bankCardWithoutPayPasswordGoesToSetOne() throws Exception {
        backend.signIn("13800000108", "abc123");
        WithDrawAccountActivity accounts = Robolectric.buildActivity(WithDrawAccountActivity.class).setup().get();
        TestBackend.await(() -> accounts.userInfo != null);
        // Without a pay password, the bank card row leads to SetPayPasswordActivity, with the
        // account's phone as the phone extra.
        accounts.findViewById(R.id.cl_bank_card).performClick();
        Intent set = next(accounts);
        assertEquals(SetPayPasswordActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("13800000108", set.getStringExtra("phone"));
    }

    @Test
    public void boundAlipayOpensForEditingAndAnEmptyNameIsRefused() throws Exception {
        backend.signIn("13800000109", "abc123");
        // With Alipay already bound, the row opens AddAlipayActivity in edit mode, and the fields
        // hold the bound account and name.
        WithDrawActivityTest.bindAlipayAndPayPassword(backend, "13800000109");
        WithDrawAccountActivity accounts = Robolectric.buildActivity(WithDrawAccountActivity.class).setup().get();
        TestBackend.await(() -> accounts.userInfo != null);
        accounts.findViewById(R.id.cl_alipay).performClick();
        AddAlipayActivity edit = Robolectric.buildActivity(AddAlipayActivity.class, next(accounts)).setup().get();
        assertEquals("保存修改", edit.binding.confirmText.getText().toString());
        assertEquals("13900000062", edit.binding.accountInput.getText().toString());
        assertEquals("李四", edit.binding.nameInput.getText().toString());
        // A name made only of a space is refused like an empty one.
        edit.binding.nameInput.setText(" ");
        assertEquals("请填写完整信息", click(edit, R.id.tv_confirm));
    }
}
