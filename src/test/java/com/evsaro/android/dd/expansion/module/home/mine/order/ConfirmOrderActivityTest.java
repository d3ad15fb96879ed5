/*
 * Opens the order confirmation screen with a hand-built AddressWrap, shaped as the address form
 * passes it, and follows one order to payment. After the goods load, it checks the total for two
 * units and the shipping notice popup. It then taps pay and confirms through the API that the new
 * order is unpaid on the server. Tapping pay in the sheet puts the activity into waitingPayResult.
 * The server marks the order paid only after that, and the activity's resume has to finish it with
 * the success toast.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.AddressWrap;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.network.api.ApiService;

/** Job 53: confirming creates an unpaid order and opens the pay sheet; back from paying, the server's pay state decides. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void submitCreatesUnpaidOrderAndOnlyAServerPaymentCounts() throws Exception {
        backend.signIn("13800000053", "pass53");
        HashMap<String, String> map = new HashMap<>();
        // These keys are what the screen reads from the AddressWrap map; AddressActivityTest reads
        // province from the same map.
        String[][] fields = {{"name", "张三"}, {"phone", "13800000053"}, {"province", "北京市"}, {"city", "北京市"},
                {"county", "东城区"}, {"address", "长安街1号"}};
        for (String[] f : fields) map.put(f[0], f[1]);
        AddressWrap address = new AddressWrap();
        address.setMap(map);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("goodsId", "1").putExtra("skuId", "11").putExtra("count", "2").putExtra("address", address);
        ActivityController<ConfirmOrderActivity> controller = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        ConfirmOrderActivity activity = controller.get();
        // addOrderList fills from an asynchronous goods load, and the total is only meaningful
        // after it.
        TestBackend.await(() -> !activity.addOrderList.isEmpty());
        // Two units at 39.90, the price the card page shows for goods 1, give 79.80.
        assertEquals("79.80", activity.binding.tvPayMoney.getText().toString());
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        TextView notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_title);
        assertEquals("发货说明", notice.getText().toString());

        activity.findViewById(R.id.btn_gopay).performClick();
        // Both conditions are waited on because the sheet can appear before the server's order id
        // has been assigned to the activity.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof PayBottomDialog && activity.orderId != null);
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // A pay_status of "0" confirms that submitting created the order without paying it.
        assertEquals("0", api.getOrderPayStatus(activity.orderId).blockingFirst().getData().getPay_status());

        PayBottomDialog sheet = (PayBottomDialog) ShadowDialog.getLatestDialog();
        // The sheet picks a default pay type after it loads, and its pay tap is made only once one
        // is selected.
        TestBackend.await(() -> sheet.selectedPayType != null);
        sheet.findViewById(R.id.tv_pay).performClick();
        TestBackend.await(() -> activity.waitingPayResult);
        // The server is marked paid only after waitingPayResult is true, so the resume below finds
        // a paid order that the activity was waiting on.
        backend.server.markPaid(activity.orderId);
        controller.pause().resume();
        // Idling two seconds lets delayed work after the resume run before the finish is awaited.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        TestBackend.await(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
