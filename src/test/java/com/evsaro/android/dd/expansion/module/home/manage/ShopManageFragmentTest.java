package com.evsaro.android.dd.expansion.module.home.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.event.BuyVipSuccessEvent;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_container.BottomTabContainerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 29: the "门店管理" tab shows the saved shop as a card; its guide needs a member. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void savedShopShowsAsCardAndTheGuideNeedsMembership() throws Exception {
        String userId = backend.signIn("13800000029", "abc123");
        ShopTests.saveShop(backend, ShopTests.SHOP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomTabContainerView) main.binding.tabContainer).tabContainer.getChildAt(1).performClick();
        TestBackend.await(() -> ShopTests.find(main.getSupportFragmentManager(), ShopManageFragment.class) != null);
        ShopManageFragment shop = ShopTests.find(main.getSupportFragmentManager(), ShopManageFragment.class);
        TestBackend.await(() -> shop.shopConfig != null && shop.userInfo != null);

        assertEquals(View.VISIBLE, shop.binding.scrollContent.getVisibility());
        assertEquals("老街面馆", shop.binding.tvCardShopIntro.getText().toString());
        assertEquals("这是一家位于老街的面馆", shop.binding.tvCardShopName.getText().toString());
        assertEquals(3, shop.photoAdapter.getData().size());

        // Not a member: the guide sends the user to the main screen's membership popup.
        View before = ShopTests.popup();
        shop.getView().findViewById(R.id.tv_guide).performClick();
        TestBackend.await(() -> ShopTests.popup() != before);
        assertNotNull(ShopTests.popup().findViewById(R.id.cl_submit));

        // A member (after buying): the guide asks before opening the share page in the browser.
        backend.server.setMember(userId, System.currentTimeMillis() / 1000 + 86400 * 30);
        EventBus.getDefault().post(new BuyVipSuccessEvent());
        TestBackend.await(() -> shop.userInfo.getIs_member() > 0);
        shop.getView().findViewById(R.id.tv_guide).performClick();
        View confirm = ShopTests.popup();
        assertEquals("确定要跳转至外部浏览器吗？", ((TextView) confirm.findViewById(R.id.popup_message)).getText().toString());
        confirm.findViewById(R.id.popup_right).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(shop.userInfo.getShare_url(), browser.getDataString());

        // "Edit card" opens the store editor.
        shop.getView().findViewById(R.id.tv_card_edit).performClick();
        assertEquals(ShopManageActivity.class.getName(), ShopTests.routed().getComponent().getClassName());

        // Without a loaded config (not yet loaded, or the load failed) the shop is not complete.
        shop.shopConfig = null;
        assertFalse(shop.validateShopInfo(true));
    }
}
