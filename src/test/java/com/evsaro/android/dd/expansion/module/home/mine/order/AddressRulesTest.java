/*
 * Checks that the address form validates its fields one at a time in a fixed order and shows one
 * toast per failed save. Each step fixes only the field just named, so the next toast names the
 * following field. The steps include a name padded with spaces, a ten-digit phone and a street of
 * one space. No activity may be started while any field fails.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The delivery-address form checks its fields in order and sends nothing until all pass. */
@RunWith(RobolectricTestRunner.class)
public class AddressRulesTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Idling the looper for a second first lets work posted by the previous tap run. Resetting the
     * toasts means the returned text belongs to this tap, or is null if none was shown.
     */
    static String save(AddressActivity form) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowToast.reset();
        form.findViewById(R.id.tv_get_goods).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachMissingFieldIsNamedInTurn() throws Exception {
        backend.signIn("13800000110", "pass10");
        AddressActivity form = AddressActivityTest.open();
        assertEquals("请输入收货人姓名", save(form));
        // A name with surrounding spaces counts as filled, so the next message is about the phone.
        form.binding.nicknameInput.setText("  王五 ");
        assertEquals("请输入收货人手机号", save(form));
        // Ten digits means the phone is present but fails the format check.
        form.binding.phoneInput.setText("1380000011");
        assertEquals("手机号格式不正确", save(form));
        form.binding.phoneInput.setText("13800000110");
        assertEquals("请选择所在地区", save(form));
        form.findViewById(R.id.tv_area).performClick();
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        // A street of only a space still counts as missing, even once the area is chosen.
        form.binding.addressInput.setText(" ");
        assertEquals("请输入详细地址", save(form));
        // After every failed save, the form must not have started any activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
