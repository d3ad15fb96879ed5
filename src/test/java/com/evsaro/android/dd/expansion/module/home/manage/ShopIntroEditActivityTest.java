/*
 * Covers the shop intro flow across three screens: the intro list opened from the basic-info page,
 * the structured editor that fills template blanks and adds keyword tags, and the free-text custom
 * editor. Each screen returns its result to the screen that opened it. Saving the list pushes the
 * chosen intro back into the shop editor, whose own save stores it. Both tests start from the
 * one-intro shop that ShopTests saves. The first test reopens the editor to read back what the
 * backend stored.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util2.MmkvStore;

/** Job 32: an intro written in the editor, with a keyword tag, goes back to the shop and is saved with it. */
@RunWith(RobolectricTestRunner.class)
public class ShopIntroEditActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void writtenIntroAndTagsAreSavedWithTheShop() throws Exception {
        backend.signIn("13800000032", "abc123");
        ShopTests.saveShop(backend, ShopTests.SHOP);
        ShopManageFragment shop = ShopTests.open();
        // The tap goes through the router, so routed picks up the started intent from the
        // application context.
        shop.basicInfoFragment.getView().findViewById(R.id.cl_shop_intro).performClick();
        ShopIntroSelectActivity list = Robolectric.buildActivity(ShopIntroSelectActivity.class, ShopTests.routed()).setup().get();
        // The saved shop holds one intro, so the list starts with one entry.
        assertEquals(1, list.introAdapter.getData().size());

        list.findViewById(R.id.tv_add).performClick();
        ShopIntroEditActivity edit = Robolectric.buildActivity(ShopIntroEditActivity.class, ShopTests.routed()).setup().get();
        // Opening the editor records that its tip was shown and shows the tip popup, found through
        // cl_body.
        assertTrue(MmkvStore.getInstance().getBoolean("tips_into_intro_edit"));
        assertNotNull(ShopTests.popup().findViewById(R.id.cl_body));
        ((EditText) ((LinearLayout) edit.binding.editText.getChildAt(1)).getChildAt(0)).setText("新街口");
        ((EditText) ((LinearLayout) edit.binding.editText.getChildAt(3)).getChildAt(0)).setText("手工拉面");
        // The two blanks set just above fill the template: child 1's text becomes content_first,
        // as checked at the end. The tag dialog opens next.
        edit.findViewById(R.id.tv_add_new_tag).performClick();
        EditText tag = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        tag.setText("牛肉面");
        // The tag is committed by the keyboard's send action and not by a button, so
        // onEditorAction is called directly.
        tag.onEditorAction(EditorInfo.IME_ACTION_SEND);
        edit.findViewById(R.id.tv_save).performClick();
        // Saving finishes the editor at once and hands the new intro back to the list.
        assertTrue(edit.isFinishing());

        // The list now holds the original intro plus the new one at index 1.
        assertEquals(2, list.introAdapter.getData().size());
        list.findViewById(R.id.tv_save).performClick();
        // The intro text is built from the template: "这是一家位于" plus the first blank "新街口", then
        // "，主要经营" plus the second blank "手工拉面", then "。".
        assertEquals("这是一家位于新街口，主要经营手工拉面。", shop.basicInfoFragment.binding.tvShopIntroHint.getText().toString());

        shop.getView().findViewById(R.id.tv_save).performClick();
        TestBackend.await(() -> shop.requireActivity().isFinishing());
        ShopManageBasicInfoFragment again = ShopTests.open().basicInfoFragment;
        assertEquals("这是一家位于新街口，主要经营手工拉面。", again.shopConfig.getShop_introduce());
        // Index 1 is the entry added in this test; it was stored as selected along with its
        // keyword list.
        ShopConfigEntity.ShopIntroArr saved = again.shopIntroArr.get(1);
        assertEquals("1", saved.getIs_selected());
        assertEquals("新街口", saved.getContent_first());
        assertEquals(Arrays.asList("牛肉面"), saved.getKeyword());
    }

    @Test
    public void customTemplateTextReplacesItsIntro() throws Exception {
        backend.signIn("13800000033", "abc123");
        ShopTests.saveShop(backend, ShopTests.SHOP);
        ShopManageFragment shop = ShopTests.open();
        shop.basicInfoFragment.getView().findViewById(R.id.cl_shop_intro).performClick();
        ShopIntroSelectActivity list = Robolectric.buildActivity(ShopIntroSelectActivity.class, ShopTests.routed()).setup().get();

        // The custom screen is built directly with the extras given here; pos 0 targets the shop's
        // one existing intro.
        Intent intent = new Intent(list, ShopIntroCustomActivity.class).putExtra("pos", 0).putExtra("shopIntro", "老街面馆");
        ShopIntroCustomActivity custom = Robolectric.buildActivity(ShopIntroCustomActivity.class, intent).setup().get();
        custom.binding.introEdit.setText("百年老店，现做拉面");
        custom.findViewById(R.id.tv_save).performClick();
        assertTrue(custom.isFinishing());
        // The count stays at one because the custom text replaces entry 0 in place.
        assertEquals(1, list.introAdapter.getData().size());
        assertEquals("百年老店，现做拉面", list.introAdapter.getData().get(0).getContent());
    }
}
