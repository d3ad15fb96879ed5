/*
 * Registers one merchant under the promoter, opens the merchant-management route and takes its tab
 * fragments at indices 0, 2 and 4. The merchant must appear under 0 and 2 but not under 4. The
 * test then sends a pay notice from the first row and confirms it in the popup. The initiate
 * status is checked both in the adapter and in a fresh getMerchantShopList call.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.util2.Md5Hasher;

/** Job 58: the promoter's merchants list by tab; sending a pay notice is recorded by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // the plain layout leaves the list no height on the default 470dp screen
public class MerchantManageActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void merchantsListByTabAndPayNoticeIsSent() throws Exception {
        backend.signIn("13800000058", "pass58");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        String code = api.getUserInfo().blockingFirst().getData().getIdentifier();
        backend.post("login/send/code", "phone", "13900000058", "type", "1");
        backend.post("login/phone/code", "phone", "13900000058", "type", "2", "code", backend.server.lastCode("13900000058"),
                "password", Md5Hasher.hash("m58"), "identifier", code);

        ARouter.getInstance().build("/merchant/manage").navigation();
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        MerchantManageActivity activity = Robolectric.buildActivity(MerchantManageActivity.class, next[0]).setup().get();
        MerchantManageFragment all = (MerchantManageFragment) activity.fragments.get(0);
        MerchantManageFragment unpaid = (MerchantManageFragment) activity.fragments.get(2);
        MerchantManageFragment members = (MerchantManageFragment) activity.fragments.get(4);
        // The other two tabs are awaited through their view-model values rather than their
        // adapters, because the empty tab's adapter looks the same before and after loading.
        TestBackend.await(() -> all.adapter.getData().size() == 1 && unpaid.viewModel.merchantManage.getValue() != null
                && members.viewModel.merchantManage.getValue() != null);
        assertEquals(1, unpaid.adapter.getData().size());
        assertTrue(members.adapter.getData().isEmpty());
        assertEquals("13900000058", all.adapter.getData().get(0).getPhone());

        // Running main-looper work due within 100 ms lets pending layout finish, so the first row
        // has a view holder when it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        all.binding.rvData.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_send_pay).performClick();
        // popup_right on doublePopup confirms sending the notice; the click on tv_send_pay alone
        // only opens the popup.
        all.doublePopup.getContentView().findViewById(R.id.popup_right).performClick();
        // Status 2 is the value that MineAdaptersTest shows as the already-sent label on the pay
        // button.
        TestBackend.await(() -> all.adapter.getData().get(0).getInitiate_status() == 2);
        // Fetched afresh with page 0, size 20, no search and tab "0", the server's row must carry
        // the same status, so the change was stored and not only displayed.
        MerchantManageListEntity.MerchantManageList row = api.getMerchantShopList(0, 20, null, "0").blockingFirst().getData().getShop_data().get(0);
        assertEquals(2, row.getInitiate_status());
    }
}
