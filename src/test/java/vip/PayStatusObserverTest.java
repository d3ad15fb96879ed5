/*
 * Signs in, opens OpenVipActivity, waits for its data, and buys the standard plan through the pay
 * sheet. The test server then marks the new order paid. Pausing and resuming the page leads to the
 * success toast. Each run then expects a BuyVipSuccessEvent and the sheet closed. The outcome
 * depends on the server config "new_user_type": set to "1" the page finishes, while with the
 * server's default the page stays and a popup holding cl_submit is shown.
 */
package vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.event.BuyVipSuccessEvent;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A membership order the server reports paid: announced to the app, then the page closes or, for user type "3", offers the next step. */
@RunWith(RobolectricTestRunner.class)
public class PayStatusObserverTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private BuyVipSuccessEvent announced;

    @Subscribe
    public void onBuyVipSuccess(BuyVipSuccessEvent event) {
        announced = event;
    }

    /** Buys the standard plan through the pay sheet, has the server mark it paid, and comes back to the page. */
    private OpenVipActivity buyAndPay(String phone) throws Exception {
        backend.signIn(phone, "pass");
        ActivityController<OpenVipActivity> controller = Robolectric.buildActivity(OpenVipActivity.class).setup();
        OpenVipActivity page = controller.get();
        // pay() needs both the plan data and the user info, which load asynchronously after setup.
        TestBackend.await(() -> page.vipHome != null && page.userInfo != null);
        page.pay(null, "1");
        PayBottomDialog sheet = page.payDialog;
        TestBackend.await(() -> sheet.selectedPayType != null);
        sheet.payButton.performClick();
        // payOrderId is set only once the server has created the order; markPaid returns true only
        // for an order it knows.
        TestBackend.await(() -> page.payOrderId != null);
        assertTrue(backend.server.markPaid(page.payOrderId));
        // Registered just around the resume so the event captured is the one posted after the
        // order became paid.
        EventBus.getDefault().register(this);
        try {
            // The pause and resume are what lead to the paid state being picked up; the toast wait
            // confirms that step has run.
            controller.pause().resume();
            TestBackend.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertNotNull(announced);
        assertFalse(sheet.isShowing());
        return page;
    }

    @Test
    public void paidOrderClosesThePage() throws Exception {
        backend.server.setConfig("new_user_type", "1");
        assertTrue(buyAndPay("13800000103").isFinishing());
    }

    @Test
    public void paidOrderOfUserType3KeepsThePageAndOffersTheNextStep() throws Exception {
        OpenVipActivity page = buyAndPay("13800000104");
        assertFalse(page.isFinishing());
        // The next step appears as a popup window, found on the application shadow and checked for
        // its cl_submit view.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cl_submit));
    }
}
