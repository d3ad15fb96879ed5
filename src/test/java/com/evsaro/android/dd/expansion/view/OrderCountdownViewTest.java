/*
 * Checks the order countdown view both on its own and inside the receive-record list, moving time
 * forward by idling the main looper. The first test sets 3,725,000 ms and reads the
 * hours:minutes:seconds text before and after six seconds. It then sets 9,000 ms and sees the new
 * count replace the old one. The second test creates an unpaid order and opens the record tab of
 * ReceiveCardActivity. It checks that the row shows a countdown under an hour and that the status
 * turns 0 after an hour of idling.
 */
package com.evsaro.android.dd.expansion.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardActivity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;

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

/** The unpaid order's countdown: hours:minutes:seconds, replaced on rebinding, and the row turns cancelled at the end. */
@RunWith(RobolectricTestRunner.class)
public class OrderCountdownViewTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Runs main-looper tasks that fall due within d and moves Robolectric's clock forward;
     * Duration.ZERO runs only what is due now.
     */
    static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    @Test
    public void countdownShowsHoursMinutesSecondsAndARebindReplacesIt() {
        OrderCountdownView view = new OrderCountdownView(RuntimeEnvironment.getApplication());
        // 3,725,000 ms is 3725 s, or 1 h 2 min 5 s, shown as 01:02:05.
        view.setCountDown(3_725_000L);
        idle(Duration.ZERO);
        assertEquals("01:02:05", view.countdownText.getText().toString());
        // Six seconds later 3719 s remain, which is 01:01:59.
        idle(Duration.ofSeconds(6));
        assertEquals("01:01:59", view.countdownText.getText().toString());
        // The new 9 s count replaces the old one: after 3 s it reads 00:00:06, a value the old
        // count could not show.
        view.setCountDown(9_000L);
        idle(Duration.ofSeconds(3));
        assertEquals("00:00:06", view.countdownText.getText().toString());
    }

    @Test
    public void unpaidOrderTurnsCancelledWhenItsCountdownEnds() throws Exception {
        backend.signIn("13800000111", "pass11");
        HashMap<String, String> p = new HashMap<>();
        String[] kv = {"goods_id", "1", "spec_id", "11", "buy_num", "1", "name", "李四", "phone", "13800000111",
                "province", "广东省", "city", "广州市", "county", "天河区", "address", "体育西路2号", "extra", "android"};
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        // Creates the unpaid order that the record list will show; the reply is not used.
        ApiClient.getInstance().create(ApiService.class).createOrder(p).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveCardActivity.class).putExtra("good_id", "1");
        ReceiveCardActivity activity = Robolectric.buildActivity(ReceiveCardActivity.class, intent).setup().get();
        // Switches to page 1 without animation so recordFragment loads its list.
        activity.binding.viewPager.setCurrentItem(1, false);
        ReceiveRecordFragment records = activity.recordFragment;
        TestBackend.await(() -> records.adapter != null && records.adapter.getData().size() == 1);
        // The new order starts in status 2; the test later expects 0 once the countdown ends.
        assertEquals(2, records.adapter.getData().get(0).getOrder_status());
        // A short idle lets the countdown tick so tv_time holds a formatted value.
        idle(Duration.ofMillis(100));
        TextView time = records.binding.rvData.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        // Only the form is checked (zero hours, minutes 00 to 59, two-digit seconds) because the
        // exact time left depends on the order's deadline.
        assertTrue(time.getText().toString().matches("00:[0-5]\\d:\\d\\d"));

        // An hour of idling runs past the countdown, after which the row's status must be 0.
        idle(Duration.ofHours(1));
        assertEquals(0, records.adapter.getData().get(0).getOrder_status());
    }
}
