/*
 * Tests setting the pay password through the UI. The phone field is filled from the signed-in
 * account. The verification code that the server records for that phone is read back and typed in,
 * and the form is submitted. The server must then report a pay password as set and accept only the
 * hash of the entered password.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.util2.Md5Hasher;

/** Job 46: the pay password is set with an SMS code sent to the user's own phone; the server then checks it. */
@RunWith(RobolectricTestRunner.class)
public class SetPayPasswordActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void payPasswordIsSetWithSmsCodeAndCheckedByServer() throws Exception {
        backend.signIn("13800000041", "abc123");
        SetPayPasswordActivity page = Robolectric.buildActivity(SetPayPasswordActivity.class).setup().get();
        // The phone field is filled from the signed-in account, so the code is requested for the
        // user's own number.
        TestBackend.await(() -> "13800000041".equals(page.binding.phoneEdit.getText().toString()));

        page.binding.getCodeButton.performClick();
        // The test server keeps the last code sent to each phone, and the test reads that code
        // back to type it in.
        TestBackend.await(() -> backend.server.lastCode("13800000041") != null);
        page.binding.codeEdit.setText(backend.server.lastCode("13800000041"));
        page.binding.payPasswordEdit.setText("246810");
        page.binding.confirmPasswordEdit.setText("246810");
        page.binding.submitButton.performClick();
        // The page finishing is taken as a sign that the submit succeeded.
        TestBackend.await(page::isFinishing);

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // A verify result of code 1 is expected only for the hash of the password that was
        // entered; a different six digits must not return 1.
        assertEquals(1, api.getUserAccount().blockingFirst().getData().getIs_set_pay_password());
        assertEquals(1, api.verifyWalletPassword(Md5Hasher.hash("246810")).blockingFirst().getCode());
        assertNotEquals(1, api.verifyWalletPassword(Md5Hasher.hash("111111")).blockingFirst().getCode());
    }
}
