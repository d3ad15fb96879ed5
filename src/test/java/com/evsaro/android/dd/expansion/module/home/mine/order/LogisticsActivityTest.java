/*
 * Creates an order straight through the API, then has the server mark it paid and shipped with a
 * carrier and tracking number. The logistics screen is opened for that order id. It must show the
 * carrier, the number, and the address parts joined without separators, and its adapter's first
 * timeline entry must carry the collected status. A second launch after the server stops must show
 * the network toast.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evsaro.android.dd.expansion.TestBackend;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.network.api.ApiService;

/** Job 55: a shipped order's logistics page shows the company, number, address and timeline from the server. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void shippedOrderShowsItsTracking() throws Exception {
        backend.signIn("13800000055", "pass55");
        HashMap<String, String> p = new HashMap<>();
        String[] kv = {"goods_id", "2", "spec_id", "21", "buy_num", "1", "name", "王五", "phone", "13800000055",
                "province", "上海市", "city", "上海市", "county", "黄浦区", "address", "南京东路3号", "extra", "android"};
        // The array holds key-value pairs in turn, so an even index is a key and the next index is
        // its value; 24 entries give 12 parameters.
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        String orderId = ApiClient.getInstance().create(ApiService.class).createOrder(p).blockingFirst().getData().getOrder_id();
        backend.server.markPaid(orderId);
        backend.server.ship(orderId, "中通快递", "ZT0055");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class).putExtra("order_id", orderId);
        LogisticsActivity activity = Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();
        // Header text and timeline arrive from the same asynchronous load, so waiting on the
        // adapter also covers the text views.
        TestBackend.await(() -> !activity.logisticsAdapter.getData().isEmpty());
        assertEquals("中通快递", activity.binding.companyText.getText().toString());
        assertEquals("ZT0055", activity.binding.numberText.getText().toString());
        assertEquals("上海市上海市黄浦区南京东路3号", activity.binding.addressText.getText().toString());
        assertEquals("已揽件", activity.logisticsAdapter.getData().get(0).getStatus());
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());

        // Without the server, the failed load says so.
        backend.server.stop();
        Robolectric.buildActivity(LogisticsActivity.class, intent).setup();
        // String.valueOf turns a missing toast into "null", so the poll can call startsWith before
        // any toast exists.
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您的网络不佳"));
    }
}
