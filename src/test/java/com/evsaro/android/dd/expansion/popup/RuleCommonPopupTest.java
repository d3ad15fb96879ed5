/*
 * Signs in, builds the wallet page and taps its rule button, which shows a popup holding an
 * rv_rule list. Once the adapter is set, the list is laid out so its first row exists, and that
 * row's title is compared with the expected heading. The last step builds a RuleCommonPopup of
 * type 5, which has no rule, and passes as long as construction does not throw.
 */
package com.evsaro.android.dd.expansion.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 50: the wallet's rule button shows the wallet rule text (index/rule id 3). */
@RunWith(RobolectricTestRunner.class)
public class RuleCommonPopupTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void walletRuleButtonShowsWalletRule() throws Exception {
        backend.signIn("13800000091", "abc123");
        // An empty Intent starts the page with no extras.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, new Intent()).setup().get();
        wallet.findViewById(R.id.tv_rule).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rules = popup.findViewById(R.id.rv_rule);
        // The adapter is set only once the rules have loaded, so its presence marks that the data
        // arrived.
        TestBackend.await(() -> rules.getAdapter() != null);

        // Forces a layout so view holders exist; the first row's title is read from one of them.
        rules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rules.layout(0, 0, 1080, 1920);
        TextView title = rules.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("提现说明", title.getText().toString());
        // A type without a rule builds an empty popup.
        new RuleCommonPopup(wallet, 5);
    }
}
