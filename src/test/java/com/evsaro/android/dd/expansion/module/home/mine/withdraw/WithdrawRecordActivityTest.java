/*
 * Tests that the withdrawal records page lists a withdrawal made through the API. The wallet is
 * credited and the helper binds the account and pay password, then withdraws directly. The test
 * finds the page fragment whose recordType is "0" and waits for its adapter to hold that single
 * record.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.fragment.WithdrawRecordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util2.Md5Hasher;

/** Job 47: the withdrawal records page lists the user's withdrawals (its route is not reached from the app). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void recordsPageListsWithdrawals() throws Exception {
        String id = backend.signIn("13800000071", "abc123");
        backend.server.credit(id, "9.00", "推广收益", true);
        // Withdraws 5 of the 9.00 balance straight through the API with the hashed pay password,
        // so the page has exactly one record to load.
        WithDrawActivityTest.bindAlipayAndPayPassword(backend, "13800000071").withdraw("5", Md5Hasher.hash("135790")).blockingFirst();
        WithdrawRecordActivity page = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        WithdrawRecordFragment all = null;
        // Among the attached WithdrawRecordFragment instances, the one with recordType "0" is
        // used; if several match, the last match is kept.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithdrawRecordFragment && "0".equals(((WithdrawRecordFragment) f).recordType)) all = (WithdrawRecordFragment) f;
        }
        // Copied into a final local so that the polling lambda can capture it.
        WithdrawRecordFragment list = all;
        TestBackend.await(() -> list.adapter.getData().size() == 1);

        // The server returns the amount with two decimals, so 5 comes back as 5.00.
        assertEquals("5.00", list.adapter.getData().get(0).getMoney());
    }
}
