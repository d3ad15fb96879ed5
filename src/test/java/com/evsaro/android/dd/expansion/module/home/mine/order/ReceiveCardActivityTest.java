/*
 * Opens the stand-card page through its ARouter route and waits for the card fragment's goods
 * detail, then checks the name and price. It goes through the sku sheet: it picks an option and
 * checks the price, releases the option to show buy is refused, then picks it again and raises the
 * count. Buy must start AddressActivity with that option's sku id and the count. The helper next()
 * is how the route and the sheet's buy button are observed, since both only record a started
 * intent.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.popup.SkuSelectPopup;
import com.evsaro.android.dd.expansion.view.sku.view.SkuItemLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 51: the stand-card page shows the goods from the server and its sku sheet goes on to the address with the chosen option and count. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCardActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Polls until an intent has been started, then returns it. The array keeps the intent that
     * getNextStartedActivity removes from the list.
     */
    static Intent next() {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void cardPageShowsGoodsAndBuyOpensAddress() throws Exception {
        backend.signIn("13800000051", "pass51");
        // Under Robolectric the route only records an intent; that intent is then used to build
        // the activity.
        ARouter.getInstance().build("/receive/card").withString("good_id", "1").withString("service_tel", "400").navigation(RuntimeEnvironment.getApplication());
        ReceiveCardActivity activity = Robolectric.buildActivity(ReceiveCardActivity.class, next()).setup().get();
        // Fragment 0 is the card page; ReceiveRecordFragmentTest reaches the record page as the
        // second pager item.
        ReceiveCardFragment card = (ReceiveCardFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestBackend.await(() -> card.goodsDetail != null);
        assertEquals("门店引流立牌", card.headerBinding.nameText.getText().toString());
        assertEquals("39.90", card.headerBinding.priceText.getText().toString());

        card.getView().findViewById(R.id.tv_receive).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SkuSelectPopup popup = card.skuSelectPopup;
        // Row 0 of the sku container is the first spec group, and child 1 of its flow layout is
        // the A4 option.
        View a4 = ((SkuItemLayout) popup.skuScrollView.skuContainer.getChildAt(0)).flowLayout.getChildAt(1);
        a4.performClick();
        assertEquals("已选：A4", popup.selectedSpecText.getText().toString());
        // Choosing A4 replaces the base 39.90 with the option's own price.
        assertEquals("49.90", popup.priceText.getText().toString());
        a4.performClick(); // chosen again, it is let go: with no option chosen, buy keeps the sheet open
        sheet.findViewById(R.id.tv_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast asks for a spec first, and the sheet must stay showing rather than navigate.
        assertEquals("请先选择商品规格", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        a4.performClick();
        sheet.findViewById(R.id.cl_add).performClick();
        // cl_add raises the count from 1 to 2, and the label shows the total: 2 × 49.90 = 99.80.
        assertEquals("领取卡片*2个（付费99.80）元", popup.buyButton.getText().toString());
        sheet.findViewById(R.id.tv_buy).performClick();
        Intent address = next();
        assertEquals(AddressActivity.class.getName(), address.getComponent().getClassName());
        // The sku id "12" is the chosen option's id, and the count passes on as the string "2".
        assertEquals("12", address.getStringExtra("skuId"));
        assertEquals("2", address.getStringExtra("count"));
    }
}
