/*
 * Signs in, grants CALL_PHONE, stores user_type 3 and starts the main screen, then opens the third
 * tab to reach MineFragment and waits for its user info. It finds the menu row whose id is 6 and
 * lays the menu out so that row has a view holder. Tapping the row shows the service popup with
 * the phone number. Tapping call, then the right button of the confirmation popup, starts an
 * ACTION_CALL intent with a tel: URI for the same number.
 */
package com.evsaro.android.dd.expansion.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.MmkvStore;

/** Job 48: the Mine menu's customer service shows the service phone and, once confirmed and permitted, calls it. */
@RunWith(RobolectricTestRunner.class)
public class ContactServicePopupTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void customerServiceCallsServicePhone() throws Exception {
        backend.signIn("13800000101", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Stored before MainActivity is built, so anything that reads it at startup sees it.
        MmkvStore.getInstance().put("user_type", "3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 holds MineFragment; clicking its badge view selects the tab so the next line
        // can read the fragment.
        main.tabContainer.getTabBadge(2).getView().performClick();
        MineFragment mine = (MineFragment) main.tabContainer.tabs.get(2).fragment;
        TestBackend.await(() -> mine.userInfo != null);
        // Searches for the row whose id is 6; if no such row exists, get throws
        // IndexOutOfBoundsException and the test fails.
        int service = 0;
        while (!"6".equals(mine.adapter.getData().get(service).getId())) service++;

        RecyclerView menu = mine.binding.commonFuncList;
        // A RecyclerView makes view holders only when laid out, so a fixed 1080x1920 pass is
        // forced; without it findViewHolderForAdapterPosition returns null.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(service).itemView.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("400-000-0000", ((TextView) popup.findViewById(R.id.tv_phone)).getText().toString());
        // The call tap opens a second, confirming popup; popup_right on that latest popup confirms
        // the call.
        popup.findViewById(R.id.tv_call_phone).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_right).performClick();
        // The call is not assumed to start at once, so the test waits for it.
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }
}
