/*
 * Exercises the tools page of the store editor. The first test fills tool "9" through its
 * two-field dialog, which switches the tool on. It then saves the shop and checks that title and
 * content were stored. Last, it switches the tool off and checks that this change reached the
 * backend with no save press. The second test, for a user with no saved shop, checks that
 * switching on is refused with a toast.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 33: the customer-acquisition tools: a Wi-Fi entered on its row is saved; switching a tool off saves at once. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageLinkFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void wifiIsSavedAndSwitchingOffSavesAtOnce() throws Exception {
        backend.signIn("13800000033", "abc123");
        ShopTests.saveShop(backend, ShopTests.SHOP);
        ShopManageFragment shop = ShopTests.open();
        // row first switches to the tools tab and waits until the row has been laid out.
        ShopTests.row(shop.linkFragment, "9", R.id.cl_auth).performClick();
        Dialog wifi = ShadowDialog.getLatestDialog();
        ((EditText) wifi.findViewById(R.id.et_name)).setText("面馆WiFi");
        ((EditText) wifi.findViewById(R.id.et_name2)).setText("12345678");
        wifi.findViewById(R.id.tv_commit).performClick();
        // Committing the dialog switches the tool on in memory only; the shop save below stores
        // it.
        assertEquals(1, ShopTests.module(shop.linkFragment, "9").getSwitch_status());
        shop.getView().findViewById(R.id.tv_save).performClick();
        TestBackend.await(() -> shop.requireActivity().isFinishing());

        ShopManageFragment again = ShopTests.open();
        ShopConfigEntity.ShopModule saved = ShopTests.module(again.linkFragment, "9");
        assertEquals(1, saved.getSwitch_status());
        // The dialog's first field is stored as module_title and its second as module_content.
        assertEquals("面馆WiFi", saved.getModule_title());
        assertEquals("12345678", saved.getModule_content());

        ShopTests.row(again.linkFragment, "9", R.id.iv_toggle).performClick();
        // pendingFlag is polled until the toggle's own request ends; then a new editor is opened
        // to read the stored status.
        TestBackend.await(() -> !again.pendingFlag);
        assertEquals(0, ShopTests.module(ShopTests.open().linkFragment, "9").getSwitch_status());
    }

    @Test
    public void aToolNeedsTheShopInfoFirst() throws Exception {
        backend.signIn("13800000034", "abc123");
        // No saveShop call, so the shop has no info and the tool cannot be switched on.
        ShopManageFragment shop = ShopTests.open();
        ShopTests.row(shop.linkFragment, "9", R.id.iv_toggle).performClick();
        // Waiting for any toast first keeps the text check from reading null.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先补充门店信息", ShadowToast.getTextOfLatestToast());
        // A refused toggle leaves the tool off.
        assertEquals(0, ShopTests.module(shop.linkFragment, "9").getSwitch_status());
    }
}
