/*
 * Checks the store editor's guard for unsaved changes. After the shop name is changed through its
 * dialog, pressing back must show a confirm popup instead of finishing, and confirming saves the
 * shop and leaves. Reopening the editor afterwards proves that the edited name and a field the
 * editor never touched both survived the save.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 30: leaving the store editor with unsaved edits asks to save them, and saving keeps them. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void backWithEditsAsksAndSaves() throws Exception {
        backend.signIn("13800000030", "abc123");
        // replaceFirst puts two extra fields at the front of the shop JSON, so the test can check
        // that saving keeps a field the editor does not edit.
        ShopTests.saveShop(backend, ShopTests.SHOP.replaceFirst("\\{", "{\"shop_intro_rule\":\"简介须真实\",\"shop_user_bg_image\":\"http://img/bg.png\","));
        ShopManageFragment shop = ShopTests.open();
        ShopManageActivity editor = (ShopManageActivity) shop.requireActivity();
        // A freshly loaded shop starts clean, so the prompt later on comes from the name edit
        // alone.
        assertFalse(shop.isDirty());

        shop.basicInfoFragment.getView().findViewById(R.id.et_shop_name).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        // The dialog is filled in advance with the current name.
        assertEquals("老街面馆", ((EditText) name.findViewById(R.id.et_name)).getText().toString());
        ((EditText) name.findViewById(R.id.et_name)).setText("新街面馆");
        name.findViewById(R.id.tv_commit).performClick();

        editor.onBackPressed();
        // While there are unsaved edits, back press is held and the editor stays open.
        assertFalse(editor.isFinishing());
        View ask = ShopTests.popup();
        assertEquals("您有修改过的信息未保存，请确认是否保存并离开", ((TextView) ask.findViewById(R.id.popup_message)).getText().toString());
        ask.findViewById(R.id.popup_right).performClick();
        // Confirming saves first, and the editor finishes only after the request returns, hence
        // the wait.
        TestBackend.await(editor::isFinishing);

        ShopManageFragment again = ShopTests.open();
        assertEquals("新街面馆", again.shopConfig.getShop_name());
        assertEquals("简介须真实", again.shopConfig.getShop_intro_rule());
    }
}
