/*
 * Tests the two wallet pages with balances credited on the server. WalletDetailActivity shows
 * available, pending and total income and fills an income list held by one of its fragments. Its
 * withdraw button starts WithDrawActivity with the available amount. WalletActivity shows the same
 * two balances in its own fields. Each test signs in its own user.
 */
package com.evsaro.android.dd.expansion.module.home.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 43: the wallet pages show the settled and pending balance and the income entries, and open the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void walletDetailsShowBalancesAndIncomeAndOpenWithdraw() throws Exception {
        String id = backend.signIn("13800000021", "abc123");
        // The credit passed true shows as the available balance and the credit passed false as the
        // pending one; their sum, 12.50 + 3.00 = 15.50, is the total income.
        backend.server.credit(id, "12.50", "推广收益", true);
        backend.server.credit(id, "3.00", "推广收益", false);
        WalletDetailActivity page = Robolectric.buildActivity(WalletDetailActivity.class,
                new Intent().putExtra("withdrawal_switch", 1)).setup().get();
        WalletDetailFragment income = null;
        // Of the attached WalletDetailFragment instances, the one whose type is 1 holds the income
        // list; if several match, the last match is kept.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletDetailFragment && ((WalletDetailFragment) f).type == 1) income = (WalletDetailFragment) f;
        }
        // Copied into a final local so that the polling lambda can capture it.
        WalletDetailFragment list = income;
        // The test waits for both the wallet info and the two income entries, because the fields
        // checked below come from both loads.
        TestBackend.await(() -> page.walletInfo != null && list.incomeAdapter.getData().size() == 2);

        assertEquals("12.50", page.binding.tvMoneyAval.getText().toString());
        assertEquals("3.00", page.binding.tvMoney.getText().toString());
        assertEquals("15.50", page.binding.tvIncome.getText().toString());
        // The withdraw click starts WithDrawActivity and passes the available balance, 12.50, as
        // the double extra money.
        page.findViewById(R.id.tv_with_draw).performClick();
        TestBackend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12.5, next.getDoubleExtra("money", 0), 0.001);
    }

    @Test
    public void promoterWalletShowsBalances() throws Exception {
        // The same credits split as on the detail page: the true credit, 8.00, is available, and
        // the false credit, 2.00, is pending.
        String id = backend.signIn("13800000022", "abc123");
        backend.server.credit(id, "8.00", "推广收益", true);
        backend.server.credit(id, "2.00", "推广收益", false);
        WalletActivity page = Robolectric.buildActivity(WalletActivity.class, new Intent().putExtra("withdrawal_switch", 1)).setup().get();
        TestBackend.await(() -> page.walletInfo != null);

        assertEquals("8.00", page.binding.moneyAvalText.getText().toString());
        assertEquals("2.00", page.binding.moneyText.getText().toString());
    }
}
