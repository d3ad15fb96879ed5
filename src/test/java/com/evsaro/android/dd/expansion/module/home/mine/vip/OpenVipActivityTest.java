/*
 * Tests the membership page opened through its ARouter route. The page shows plan prices loaded
 * from the server. Buying creates a pay order that stays unpaid after the page is paused and
 * resumed, with no success toast and the page still open. Only membership set on the server
 * changes what a freshly opened page shows.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 56: the membership page prices plans from the server; buying leaves an unpaid pay order; only the server's membership counts. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Navigates by the route, captures the intent the router started, and builds the page from it
     * so the page gets the route's extras; it returns only after vipHome has been loaded.
     */
    static ActivityController<OpenVipActivity> open() {
        ARouter.getInstance().build("/open/vip").navigation();
        // The one-element array lets the polling lambda store the intent, because a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<OpenVipActivity> c = Robolectric.buildActivity(OpenVipActivity.class, next[0]).setup();
        TestBackend.await(() -> c.get().vipHome != null);
        return c;
    }

    @Test
    public void purchaseStaysUnpaidAndOnlyServerMembershipUpgrades() throws Exception {
        String userId = backend.signIn("13800000056", "pass56");
        ActivityController<OpenVipActivity> controller = open();
        OpenVipActivity page = controller.get();
        assertEquals("立即开通 ", page.binding.payLeftLabel.getText().toString());
        assertEquals("98.00元/年 ", page.binding.payText.getText().toString());

        // The pay button opens a popup, and cl_pay inside it opens the pay sheet held in
        // payDialog; the sheet's pay button can be used only after a pay type has been selected.
        page.binding.payLayout.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cl_pay).performClick();
        PayBottomDialog sheet = page.payDialog;
        TestBackend.await(() -> sheet.selectedPayType != null);
        sheet.findViewById(R.id.tv_pay).performClick();
        // Pausing and resuming the page, as when the user comes back from paying, is followed by a
        // wait for payStatus to be filled for the new payOrderId.
        TestBackend.await(() -> page.payOrderId != null);
        controller.pause().resume();
        TestBackend.await(() -> page.viewModel.payStatus.getValue() != null);
        // pay_status "0" means the order is unpaid, so the page must stay open and must not show
        // the success toast.
        assertEquals("0", page.viewModel.payStatus.getValue().getPay_status());
        assertFalse(page.isFinishing());
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Membership is written straight to the server, ending 86400 seconds after the current
        // Unix time in seconds, with a third argument of 2. A newly opened page then shows payType
        // "3" and the 200.00 price.
        backend.server.setMember(userId, System.currentTimeMillis() / 1000 + 86400, 2);
        OpenVipActivity member = open().get();
        assertEquals("3", member.payType);
        assertEquals("200.00元", member.binding.payText.getText().toString());
    }
}
