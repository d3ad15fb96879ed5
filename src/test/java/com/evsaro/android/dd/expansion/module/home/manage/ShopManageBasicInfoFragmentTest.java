/*
 * Fills an empty shop's basic info through the UI. The name goes in through its dialog, and the
 * logo and three store photos through the photo popup and the picker, each file uploaded to the
 * test backend. The intro is supplied by posting the event its editor would send. The shop is then
 * saved and a new editor is opened, to show that the uploaded URLs and the text came back from the
 * backend.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.event.SaveShopIntroEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 31: name, logo and store photos entered on the basic-info page are uploaded and saved with the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageBasicInfoFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void enteredInfoIsUploadedAndSaved() throws Exception {
        backend.signIn("13800000031", "abc123");
        // Storage permission is granted before any picking begins.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No saveShop call, so this user's shop starts with no info.
        ShopManageFragment shop = ShopTests.open();
        ShopManageBasicInfoFragment basic = shop.basicInfoFragment;

        basic.getView().findViewById(R.id.et_shop_name).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_name)).setText("老街面馆");
        name.findViewById(R.id.tv_commit).performClick();
        assertEquals("老街面馆", basic.binding.etShopName.getText().toString());

        basic.getView().findViewById(R.id.iv_shop_logo).performClick();
        // gallery taps the popup the logo click opened, and pick answers the picker's callback
        // with a generated file.
        ShopTests.gallery();
        ShopTests.pick(ShopTests.file("logo.png", 300));
        // The logo counts as uploaded only once its URL points at the backend's files path.
        TestBackend.await(() -> basic.shopConfig.getShop_image().startsWith(backend.server.url() + "files/"));

        basic.binding.rvShopImage.getChildAt(0).findViewById(R.id.iv_add).performClick();
        ShopTests.gallery();
        ShopTests.pick(ShopTests.file("a.png", 100), ShopTests.file("b.png", 200), ShopTests.file("c.png", 300));
        // photoPaths reaches four after three photos, so it holds one entry besides the uploads;
        // index 1 is checked below to be an uploaded URL.
        TestBackend.await(() -> basic.photoPaths.size() == 4);

        // The intro comes back from its editor (job 32); with it the shop is complete.
        ShopConfigEntity.ShopIntroArr intro = new ShopConfigEntity.ShopIntroArr();
        intro.setContent("这是一家位于老街的面馆");
        intro.setIs_selected("1");
        ArrayList<ShopConfigEntity.ShopIntroArr> intros = new ArrayList<>();
        intros.add(intro);
        // With the intro the shop is complete: the editor moves to page 1 and shows a preview
        // popup.
        EventBus.getDefault().post(new SaveShopIntroEvent(intros, intro.getContent()));
        assertEquals(1, shop.binding.vpPager.getCurrentItem());
        assertNotNull(ShopTests.popup().findViewById(R.id.cl_preview));

        shop.getView().findViewById(R.id.tv_save).performClick();
        TestBackend.await(() -> shop.requireActivity().isFinishing());

        ShopManageBasicInfoFragment again = ShopTests.open().basicInfoFragment;
        assertEquals("老街面馆", again.binding.etShopName.getText().toString());
        assertEquals(basic.shopConfig.getShop_image(), again.shopConfig.getShop_image());
        // The whole path list must match after reload, not just its size.
        assertEquals(basic.photoPaths, again.photoPaths);
        assertTrue(again.photoPaths.get(1).startsWith(backend.server.url() + "files/"));
        assertEquals("这是一家位于老街的面馆", again.binding.tvShopIntroHint.getText().toString());
    }
}
