/*
 * Runs the merchant-remark screen end to end against the test backend. A promoter signs in, and a
 * second phone registers with that promoter's identifier. The remark screen is then opened for
 * that merchant's user id. The test types notes and a contact phone and taps save. It checks two
 * things: the ModifyMerchantRemarkEvent posted on the default EventBus, and the merchant list the
 * server returns afterwards. The event field is filled only while this object is registered, so
 * registration has to happen before the save tap and end only after the activity finishes.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;
import com.evsaro.android.dd.expansion.event.ModifyMerchantRemarkEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.util2.Md5Hasher;

/** Job 59: a merchant remark is saved on the server, announced to the list, and read back. */
@RunWith(RobolectricTestRunner.class)
public class MerchantRemarkActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Written only by onRemark; it stays null if no event is posted, and then the shopId check
     * throws a NullPointerException instead of failing the assertion.
     */
    ModifyMerchantRemarkEvent event;

    @Subscribe
    public void onRemark(ModifyMerchantRemarkEvent e) {
        event = e;
    }

    @Test
    public void remarkIsSavedAndReadBack() throws Exception {
        backend.signIn("13800000059", "pass59");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // The signed-in user's identifier is sent with the second phone's registration below, and
        // the later list query expects that account as its first row.
        String code = api.getUserInfo().blockingFirst().getData().getIdentifier();
        backend.post("login/send/code", "phone", "13900000059", "type", "1");
        // The code is the one the server recorded for the send-code request just above, so that
        // request must come first.
        backend.post("login/phone/code", "phone", "13900000059", "type", "2", "code", backend.server.lastCode("13900000059"),
                "password", Md5Hasher.hash("m59"), "identifier", code);
        String shopId = backend.server.userId("13900000059");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantRemarkActivity.class)
                .putExtra("shopId", shopId).putExtra("phone", "").putExtra("notes", "");
        MerchantRemarkActivity activity = Robolectric.buildActivity(MerchantRemarkActivity.class, intent).setup().get();
        EventBus.getDefault().register(this);
        activity.binding.hintEdit.setText("老客户，周末来");
        activity.binding.phoneEdit.setText("13700000059");
        activity.findViewById(R.id.tv_save).performClick();
        // Unregistering only after the activity finishes keeps the subscriber in place for the
        // whole time the event can be posted.
        TestBackend.await(activity::isFinishing);
        EventBus.getDefault().unregister(this);
        assertEquals(shopId, event.shopId);

        // Reads row 0 of the first page of 20; both checks assume the merchant just remarked is
        // that row.
        MerchantManageListEntity.MerchantManageList row = api.getMerchantShopList(0, 20, null, "0").blockingFirst().getData().getShop_data().get(0);
        assertEquals("老客户，周末来", row.getPromoter_notes().getNotes());
        assertEquals("13700000059", row.getPromoter_notes().getPhone());
    }
}
