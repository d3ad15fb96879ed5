package com.evsaro.android.dd.expansion.module.home.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util2.MmkvStore;

/** Job 37: the merchant's Mine tab shows the wallet from user/intel and opens the wallet details. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void mineTabShowsWalletAndOpensWalletDetails() throws Exception {
        String id = backend.signIn("13800000001", "abc123");
        backend.server.credit(id, "12.50", "推广收益", true);
        MmkvStore.getInstance().put("user_type", "3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabContainer.getTabBadge(2).getView().performClick();
        MineFragment mine = (MineFragment) main.tabContainer.tabs.get(2).fragment;
        TestBackend.await(() -> mine.userInfo != null && mine.detail != null);

        assertEquals("12.5", mine.binding.commissionText.getText().toString());
        assertEquals("签约管家", mine.adapter.getData().get(0).getName());
        mine.getView().findViewById(R.id.view_wallet_page).performClick();
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("withdrawal_switch", 0));
    }
}
