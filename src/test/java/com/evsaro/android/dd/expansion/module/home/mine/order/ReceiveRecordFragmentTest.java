/*
 * Creates two orders for the user through the API and has the server pay and ship one of them. It
 * then opens the card activity and switches to the record tab. The list must show both orders in
 * order, and the row buttons must change them on the server: cancel sets status 0, confirm receipt
 * sets 4, and logistics opens LogisticsActivity for the shipped order. The click helper scrolls
 * and idles first so the target row has a bound view holder.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.network.api.ApiService;

/** Job 54: the record tab lists the user's orders; cancel and confirm receipt change them on the server; logistics opens. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveRecordFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Creates an unpaid order for goods 1, spec 11 and returns the server's order id.
     */
    static String order(ApiService api) {
        HashMap<String, String> p = new HashMap<>();
        String[] kv = {"goods_id", "1", "spec_id", "11", "buy_num", "1", "name", "李四", "phone", "13800000054",
                "province", "广东省", "city", "广州市", "county", "天河区", "address", "体育西路2号", "extra", "android"};
        // Even indexes are keys and the following index holds each value.
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return api.createOrder(p).blockingFirst().getData().getOrder_id();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row not laid out. Scrolling and then
     * idling 100 ms gives the RecyclerView time to bind it before the click.
     */
    static void click(ReceiveRecordFragment f, int row, int id) {
        f.binding.rvData.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        f.binding.rvData.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    @Test
    public void recordsListOrdersAndRowActionsReachTheServer() throws Exception {
        backend.signIn("13800000054", "pass54");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // The shipped order is created first, and the list is expected newest first, so the unpaid
        // order is row 0 and the shipped one is row 1.
        String shipped = order(api), unpaid = order(api);
        backend.server.markPaid(shipped);
        backend.server.ship(shipped, "顺丰速运", "SF0054");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveCardActivity.class).putExtra("good_id", "1");
        ReceiveCardActivity activity = Robolectric.buildActivity(ReceiveCardActivity.class, intent).setup().get();
        // Switching without smooth scrolling selects the record tab at once.
        activity.binding.viewPager.setCurrentItem(1, false);
        ReceiveRecordFragment records = activity.recordFragment;
        TestBackend.await(() -> records.adapter != null && records.adapter.getData().size() == 2);
        assertEquals(unpaid, records.adapter.getData().get(0).getId());
        // Status 3 is what the list shows for the paid and shipped order.
        assertEquals(3, records.adapter.getData().get(1).getOrder_status());

        click(records, 0, R.id.tv_cancel_order);
        // The rows update only after the server call returns, so the new statuses are polled for.
        TestBackend.await(() -> records.adapter.getData().get(0).getOrder_status() == 0);
        click(records, 1, R.id.tv_confirm_receipt);
        TestBackend.await(() -> records.adapter.getData().get(1).getOrder_status() == 4);

        // The logistics tap is on row 1, the shipped order, and its id must be passed as order_id.
        click(records, 1, R.id.tv_check_logistics);
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LogisticsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(shipped, next[0].getStringExtra("order_id"));
    }
}
