/*
 * Tests that the purchase records list shows only paid membership orders. Two orders are created
 * through the API and only one is marked paid on the server. The records page is reached the way
 * the app reaches it: through the membership route and its records button. The test then waits for
 * the records view model to load.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.network.api.ApiService;

/** Job 57: the purchase records, opened from the membership page, list only the paid membership orders. */
@RunWith(RobolectricTestRunner.class)
public class VipRecordActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Polls until some activity has been started, then takes its intent; each call consumes one
     * started intent, so it must follow the step that starts the activity.
     */
    static Intent next() {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void recordsListOnlyPaidPurchases() throws Exception {
        backend.signIn("13800000057", "pass57");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // Of the two orders created through the API, only the first one, whose self_order_id is
        // kept, is marked paid; the unpaid second order must not appear in the records.
        String paid = api.payApp("1", "2").blockingFirst().getData().getSelf_order_id();
        api.payApp("1", "1").blockingFirst();
        backend.server.markPaid(paid);

        ARouter.getInstance().build("/open/vip").navigation();
        OpenVipActivity page = Robolectric.buildActivity(OpenVipActivity.class, next()).setup().get();
        // payRightText on the membership page opens the records, and the started intent must
        // target VipRecordActivity.
        page.binding.payRightText.performClick();
        Intent intent = next();
        assertEquals(VipRecordActivity.class.getName(), intent.getComponent().getClassName());
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class, intent).setup().get();
        // The test waits on payOrder rather than on the adapter, then expects exactly one row with
        // the plan title and the 98.00 price.
        TestBackend.await(() -> records.viewModel.payOrder.getValue() != null);
        assertEquals(1, records.adapter.getData().size());
        assertEquals("简约版年卡", records.adapter.getData().get(0).getTitle());
        assertEquals("98.00", records.adapter.getData().get(0).getMoney());
    }
}
