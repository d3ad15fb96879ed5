/*
 * Signs in, requests the store preview URL twice with module 5 for the signed-in shop id, then
 * opens the traffic page with type 1. It expects those two visits in the row named 抖音.
 */
package com.evsaro.android.dd.expansion.module.home.mine.flow;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.DrainageListEntity;

import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 42: today's traffic page counts the store-page visits per platform. */
@RunWith(RobolectricTestRunner.class)
public class FlowIntoActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void todaysTrafficCountsVisitsPerPlatform() throws Exception {
        String id = backend.signIn("13800000013", "abc123");
        // Each openStream sends one GET; the stream is closed at once, and the shop_id is the id
        // signIn returned.
        for (int i = 0; i < 2; i++) new URL(backend.server.url() + "shop/preview?shop_id=" + id + "&module=5").openStream().close();
        // Type 1 selects the view whose heading the next assertion checks.
        FlowIntoActivity page = Robolectric.buildActivity(FlowIntoActivity.class, new Intent().putExtra("type", 1)).setup().get();
        TestBackend.await(() -> page.adapter.getData().size() > 0);

        assertEquals("今日引流", page.binding.dropText.getText().toString());
        DrainageListEntity.Info douyin = null;
        // The row is found by name, not position, so platform order does not matter; with no match
        // douyin stays null and the next line fails.
        for (DrainageListEntity.Info info : page.adapter.getData()) if ("抖音".equals(info.getName())) douyin = info;
        assertEquals("2", String.valueOf(douyin.getNum()));
    }
}
