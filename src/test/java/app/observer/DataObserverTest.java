/*
 * Checks the per-screen branches of the shared LiveData observer. Values are set on each screen's
 * view model directly, and the views and fields the observer updates are read back. Each test
 * first lets the screen's own load finish through TestBackend.await, so the value the test posts
 * is the last one observed. Covered are the empty and error states of two record lists, paging on
 * the withdrawal list, wallet amount text size by length, expiry times built from seconds left,
 * the membership price by user type and invitation, and an uploaded QR image landing in the shop's
 * link modules.
 */
package app.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.OrderListEntity;
import com.evsaro.android.dd.expansion.entity.UploadImageResultEntity;
import com.evsaro.android.dd.expansion.entity.VipHomeEntity;
import com.evsaro.android.dd.expansion.entity.WalletPromotionEntity;
import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageLinkFragment;
import com.evsaro.android.dd.expansion.module.home.manage.ShopTests;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardActivity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.VipRecordActivity;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithdrawRecordActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.fragment.WithdrawRecordFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kingja.loadsir.core.LoadLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.loadstate.EmptyCallback;
import app.loadstate.ErrorCallback;

/** The per-screen rules of the shared LiveData observer: status views, paging, amounts and prices. */
@RunWith(RobolectricTestRunner.class)
public class DataObserverTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private static final Gson GSON = new Gson();

    /**
     * Returns the text of the tv_empty view found in what the layout holds for EmptyCallback,
     * reached through the layout's members a and b as they stand.
     */
    static String emptyText(LoadLayout layout) {
        return ((TextView) layout.a.get(EmptyCallback.class).b().findViewById(R.id.tv_empty)).getText().toString();
    }

    @Test
    public void withdrawRecordsShowEmptyErrorAndPageBack() throws Exception {
        backend.signIn("13800000211", "abc123");
        WithdrawRecordActivity page = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        WithdrawRecordFragment list = null;
        // The screen holds several WithdrawRecordFragment pages; the one whose recordType is "0"
        // is picked.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithdrawRecordFragment && "0".equals(((WithdrawRecordFragment) f).recordType)) list = (WithdrawRecordFragment) f;
        }
        // Copied into a local that is assigned once, so the lambda below may capture it. list
        // itself is reassigned inside the loop.
        WithdrawRecordFragment all = list;
        LoadLayout layout = all.refreshController.loadLayout;
        // This account has no withdrawals, so the first load ends in the empty state, showing this
        // screen's own empty text.
        TestBackend.await(() -> layout.getCurrentCallback() == EmptyCallback.class);
        assertEquals("暂无相关提现记录", emptyText(layout));

        all.viewModel.recordsLiveData.setValue(null); // first page failed
        // A null on the first page shows the error view rather than the empty one.
        assertEquals(ErrorCallback.class, layout.getCurrentCallback());

        WithdrawRecordEntity.WithdrawRecord row = GSON.fromJson("{money:'5.00',status:'1',pay_type:'1'}", WithdrawRecordEntity.WithdrawRecord.class);
        // Twenty rows leave loading-more in the Complete state, so a further page may be
        // requested.
        all.viewModel.recordsLiveData.setValue(new ArrayList<>(Collections.nCopies(20, row)));
        assertEquals(LoadMoreStatus.Complete, all.adapter.getLoadMoreModule().getLoadMoreStatus());
        // Setting pageNumber to 1 stands for a request of the next page. The null that follows is
        // then handled as that page failing, not the first.
        all.pageNumber = 1;
        all.viewModel.recordsLiveData.setValue(null); // a later page failed: back one page, rows kept
        assertEquals(0, all.pageNumber);
        assertEquals(LoadMoreStatus.Fail, all.adapter.getLoadMoreModule().getLoadMoreStatus());
        all.pageNumber = 1;
        // Three rows on page 1 are appended, giving 20 + 3 = 23. Fewer rows than the twenty that
        // left loading Complete end the paging.
        all.viewModel.recordsLiveData.setValue(new ArrayList<>(Collections.nCopies(3, row)));
        assertEquals(23, all.adapter.getData().size());
        assertEquals(LoadMoreStatus.End, all.adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void vipRecordsShowErrorOrEmpty() throws Exception {
        backend.signIn("13800000212", "abc123");
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class).setup().get();
        // Waits for the first record load. For this account it is empty, as the checks below
        // expect.
        TestBackend.await(() -> records.viewModel.payOrder.getValue() != null);
        LoadLayout layout = records.refreshController.loadLayout;
        assertEquals(EmptyCallback.class, layout.getCurrentCallback());
        assertEquals("暂无记录", emptyText(layout));
        // A null value switches the list to the error view.
        records.viewModel.payOrder.setValue(null);
        assertEquals(ErrorCallback.class, layout.getCurrentCallback());
    }

    @Test
    public void walletAmountsShrinkAsTheyGrow() throws Exception {
        backend.signIn("13800000213", "abc123");
        WalletActivity page = Robolectric.buildActivity(WalletActivity.class, new Intent().putExtra("withdrawal_switch", 1)).setup().get();
        TestBackend.await(() -> page.walletInfo != null);
        // Every period count is the same value; only the two wallet amounts matter here.
        String periods = "{total:'1',today:'1',yesterday:'1',week:'1',month:'1'}";
        page.viewModel.promotionInfo.setValue(GSON.fromJson("{wallet:'1234567.89',wait_wallet:'12345678.90',income_list:"
                + periods + ",monad_list:" + periods + "}", WalletPromotionEntity.Info.class));
        // Text size falls as an amount string grows. 1234567.89 has 10 characters and keeps
        // font_20, and 12345678.90 has 11 and drops to font_16. Later, 1234567890.12 with 13 drops
        // to font_14, while 1.00 with 4 returns to font_20.
        float px20 = page.getResources().getDimension(R.dimen.font_20), px16 = page.getResources().getDimension(R.dimen.font_16);
        assertEquals(px20, page.binding.moneyAvalText.getTextSize(), 0.01);   // 10 characters
        assertEquals(px16, page.binding.moneyText.getTextSize(), 0.01); // 11 characters
        // Both amounts are set anew, so each view's size is worked out again from its new text,
        // not left from before.
        page.viewModel.promotionInfo.setValue(GSON.fromJson("{wallet:'1234567890.12',wait_wallet:'1.00',income_list:"
                + periods + ",monad_list:" + periods + "}", WalletPromotionEntity.Info.class));
        assertEquals(page.getResources().getDimension(R.dimen.font_14), page.binding.moneyAvalText.getTextSize(), 0.01); // 13
        assertEquals(px20, page.binding.moneyText.getTextSize(), 0.01);
    }

    @Test
    public void receiveRecordsTurnSecondsLeftIntoAnExpiryTime() throws Exception {
        backend.signIn("13800000214", "abc123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveCardActivity.class).putExtra("good_id", "1");
        ReceiveCardActivity activity = Robolectric.buildActivity(ReceiveCardActivity.class, intent).setup().get();
        // Moving the pager to index 1 creates the record page, whose view the test then waits for.
        activity.binding.viewPager.setCurrentItem(1, false);
        ReceiveRecordFragment records = activity.recordFragment;
        TestBackend.await(() -> records.view != null);
        // The account has no orders yet, so the page shows the empty text.
        assertEquals("暂无记录", ((TextView) records.view.findViewById(R.id.tv_empty)).getText().toString());

        // expire_time arrives as seconds left, 600 here.
        List<OrderListEntity.Info> rows = GSON.fromJson("[{id:'9',order_status:2,expire_time:600}]",
                new TypeToken<List<OrderListEntity.Info>>() { }.getType());
        // The clock is read before and after posting, so the converted time can be bracketed: 600
        // seconds becomes the current time plus 600000 milliseconds.
        long before = System.currentTimeMillis();
        records.viewModel.orderList.setValue(rows);
        long expiry = records.adapter.getData().get(0).getExpire_time();
        assertTrue(expiry >= before + 600_000 && expiry <= System.currentTimeMillis() + 600_000);
    }

    @Test
    public void membershipPriceFollowsUserTypeAndInvitation() throws Exception {
        backend.signIn("13800000215", "abc123");
        OpenVipActivity page = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        TestBackend.await(() -> page.vipHome != null);
        // The loaded home data is copied to a JSON tree, so single fields can be changed and the
        // result posted again. simple_switch stays 0 for both cases.
        JsonObject home = GSON.toJsonTree(page.vipHome).getAsJsonObject();
        home.addProperty("simple_switch", 0);

        // A merchant without a steward pays the original price while the invite price is offered.
        home.addProperty("user_type", "3");
        page.viewModel.vipHome.setValue(GSON.fromJson(home, VipHomeEntity.VipHome.class));
        // Pay type is 1 and the price to pay is 298.00 with usingOriginalPrice set. payText shows
        // 198.00 with a trailing space, and the right label shows 298.00.
        assertEquals("1", page.payType);
        assertEquals("298.00", page.payPrice);
        assertTrue(page.usingOriginalPrice);
        assertEquals("198.00元/年 ", page.binding.payText.getText().toString());
        assertEquals("298.00元/年", page.binding.payRightLabel.getText().toString());

        // A store owner bound to a steward pays the invite price; a member renews.
        home.addProperty("user_type", "4");
        home.addProperty("is_invite", 1);
        home.addProperty("is_vip", 1);
        page.viewModel.vipHome.setValue(GSON.fromJson(home, VipHomeEntity.VipHome.class));
        // Now payPrice is 198.00 and payText loses its trailing space. The left label reads as a
        // renewal because is_vip is 1.
        assertEquals("198.00", page.payPrice);
        assertFalse(page.usingOriginalPrice);
        assertEquals("198.00元/年", page.binding.payText.getText().toString());
        assertEquals("立即续费 ", page.binding.payLeftLabel.getText().toString());
        assertEquals("享各大主流媒体拓展工具", page.binding.vipHintText.getText().toString());
    }

    @Test
    public void wechatQrUploadFillsItsOwnRowAndSwitchesItOn() throws Exception {
        backend.signIn("13800000216", "abc123");
        ShopTests.saveShop(backend, ShopTests.SHOP);
        ShopManageLinkFragment link = ShopTests.open().linkFragment;
        // An upload result carrying 5 fills weixinIdSecondary and module 8, switches module 8 on,
        // leaves module 7 off and marks the fragment dirty.
        link.viewModel.uploadImageResult.setValue(new UploadImageResultEntity(5, "http://img/qr.png"));
        assertEquals("http://img/qr.png", link.weixinIdSecondary);
        assertEquals("http://img/qr.png", ShopTests.module(link, "8").getModule_content());
        assertEquals(1, ShopTests.module(link, "8").getSwitch_status());
        assertEquals(0, ShopTests.module(link, "7").getSwitch_status());
        assertTrue(link.dirty);
    }
}
