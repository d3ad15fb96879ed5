/*
 * Checks the merchant-mode Mine tab in two scenarios that share the openMineTab helper. The first
 * credits the wallet and follows the wallet row to the details screen. The second signs in another
 * account only to learn its identifier, signs back in as the merchant, binds that identifier
 * through the menu dialog and waits for the first menu row to change. Each scenario waits on
 * fields the fragment fills from the network before asserting.
 */
package com.evsaro.android.dd.expansion.module.home.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiClient;
import app.network.api.ApiService;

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
        MineFragment mine = openMineTab();
        TestBackend.await(() -> mine.userInfo != null && mine.detail != null);

        // The credit was "12.50" but the text is "12.5", so the display drops the trailing zero
        // rather than echoing the credited string.
        assertEquals("12.5", mine.binding.commissionText.getText().toString());
        assertEquals("签约管家", mine.adapter.getData().get(0).getName());
        mine.getView().findViewById(R.id.view_wallet_page).performClick();
        TestBackend.await(() -> shadowOf(mine.getActivity()).peekNextStartedActivity() != null);
        Intent next = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(WalletDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read with default 0, so getting 1 proves the tab put the withdrawal switch
        // into the intent.
        assertEquals(1, next.getIntExtra("withdrawal_switch", 0));
    }

    /** Job 39: a merchant not yet invited binds a steward's code from the menu; the menu then offers to call the steward. */
    @Test
    public void bindingStewardCodeTurnsMenuIntoCallSteward() throws Exception {
        // This sign-in only serves to read this account's identifier; the merchant sign-in two
        // lines down is the session in force when the tab opens.
        backend.signIn("13800000009", "abc123");
        String code = ApiClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getData().getIdentifier();
        backend.signIn("13800000001", "abc123");
        MineFragment mine = openMineTab();
        TestBackend.await(() -> mine.userInfo != null);

        // Row 0 of the common-function list is the row whose click opens the binding dialog read
        // on the next line.
        row(mine.binding.commonFuncList, 0).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_name)).setText(code);
        popup.findViewById(R.id.tv_commit).performClick();
        // The wait keys on the first row's id turning "9", which shows the menu was rebuilt after
        // the bind.
        TestBackend.await(() -> "9".equals(mine.adapter.getData().get(0).getId()));

        assertEquals("咨询管家", mine.adapter.getData().get(0).getName());
        assertEquals("13800000009", mine.userInfo.getPromoter_phone());
    }

    /** The row's view, after a layout pass of the list. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080 by 1920 pixels makes the list create view
        // holders; without a layout pass findViewHolderForAdapterPosition returns null, and so
        // would a position that does not fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private MineFragment openMineTab() {
        // User type "3" selects merchant mode, in which the Mine tab sits at index 2; it must be
        // stored before the activity is built for the cast below to hold.
        MmkvStore.getInstance().put("user_type", "3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabContainer.getTabBadge(2).getView().performClick();
        return (MineFragment) main.tabContainer.tabs.get(2).fragment;
    }
}
