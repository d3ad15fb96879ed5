/*
 * Moves the account to a new phone in two screens of ChangeBindPhoneActivity. Step one shows the
 * masked old phone and is confirmed with a code sent to it. That starts step two, flagged
 * isStepTwo, where the new phone is typed and confirmed with its own code. Both screens must
 * finish, the server must map the new phone to the same user id, and the person center must show
 * the new phone masked.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 16: a code to the old phone, then a code to the new one, moves the account; settings then show the new phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBindPhoneActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    static final String OLD = "13800000016", NEW = "13900000016";

    /** Asks a code for the phone and submits it. */
    void confirmWithCode(ChangeBindPhoneActivity step, String phone) {
        // Resetting toasts makes the wait below end on this request's toast, not an earlier one.
        ShadowToast.reset();
        step.findViewById(R.id.btn_get_code).performClick();
        // The toast marks the code request as done, so lastCode returns the code for this phone.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        step.binding.codeEdit.setText(backend.server.lastCode(phone));
        step.findViewById(R.id.tv_make_sure).performClick();
    }

    @Test
    public void twoStepsMoveTheAccountToTheNewPhone() throws Exception {
        String userId = backend.signIn(OLD, "abc123");
        PersonCenterActivity center = PersonCenterActivityTest.open();
        center.findViewById(R.id.rl_bind_phone_number).performClick();
        ChangeBindPhoneActivity one = Robolectric.buildActivity(ChangeBindPhoneActivity.class,
                PersonCenterActivityTest.started()).setup().get();
        assertEquals("138****0016", one.binding.phoneEdit.getText().toString());
        confirmWithCode(one, OLD);

        // Step one, once confirmed, is what starts step two; this intent is that started activity.
        Intent stepTwo = PersonCenterActivityTest.started();
        assertTrue(stepTwo.getBooleanExtra("isStepTwo", false));
        ChangeBindPhoneActivity two = Robolectric.buildActivity(ChangeBindPhoneActivity.class, stepTwo).setup().get();
        two.binding.phoneEdit.setText(NEW);
        confirmWithCode(two, NEW);
        // Step one is expected to finish along with step two, not straight after its own confirm.
        TestBackend.await(() -> one.isFinishing() && two.isFinishing());

        // The same user id under the new phone shows the account was moved, not recreated.
        assertEquals(userId, backend.server.userId(NEW));
        assertEquals("139****0016", PersonCenterActivityTest.open().binding.phoneText.getText().toString());
    }
}
