/*
 * Signs in, creates an order through the API client, then shows a PayBottomDialog over a plain
 * activity with that order id and an amount. When the server's two channels are listed, YSF_PAY is
 * preselected. Tapping pay reports the created order to the listener. After the main looper runs
 * briefly, the pay SDK's bank activity has started and the SDK's pay model holds the same order
 * id. The server still gives pay status 0 for the order. A second test builds the abandon-payment
 * hint with 300 seconds and checks its sentence.
 */
package com.evsaro.android.dd.expansion.popup.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.PayType;
import com.fuiou.pay.lib.bank.activity.PayBankActivity;
import com.fuiou.pay.sdk.FUPayManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.network.api.ApiService;

/** Job 61: the pay sheet lists the server's channels and hands an order to the pay SDK; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayBottomDialogTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void unionPayChannelHandsTheOrderToTheSdkCashier() throws Exception {
        backend.signIn("13800000061", "pass61");
        Map<String, String> order = new HashMap<>();
        // Key/value pairs are read two at a time into the order map, so the array length must stay
        // even.
        String[] kv = {"goods_id", "1", "spec_id", "11", "buy_num", "1", "name", "张三", "phone", "13800000061",
                "province", "广东省", "city", "深圳市", "county", "南山区", "address", "一号"};
        for (int i = 0; i < kv.length; i += 2) order.put(kv[i], kv[i + 1]);
        // blockingFirst waits for the API reply on the test thread, so orderId is ready before the
        // dialog is built.
        String orderId = ApiClient.getInstance().create(ApiService.class).createOrder(order).blockingFirst().getData().getOrder_id();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-slot array lets the listener record the pay type it receives.
        PayType[] started = new PayType[1];
        PayBottomDialog sheet = new PayBottomDialog(host, orderId, "39.90", null, new PayBottomDialog.PayActionListener() {
            public void onPayStart(PayType payType, String orderNo) { }
            // onOrderCreated is the only callback the test records; the test waits on it before
            // looking for the started activity.
            public void onOrderCreated(PayType payType, String orderNo) { started[0] = payType; }
            public void onCancel() { }
        });
        sheet.show();
        TestBackend.await(() -> sheet.channelAdapter.getData().size() == 2);
        assertEquals(PayType.YSF_PAY, sheet.selectedPayType);

        sheet.payButton.performClick();
        TestBackend.await(() -> started[0] != null);
        // Runs main-looper tasks due within the next 200 ms, so a delayed start of the bank
        // activity takes place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PayBankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, FUPayManager.getInstance().getPayModel().orderId);
        assertEquals("0", ApiClient.getInstance().create(ApiService.class).getOrderPayStatus(orderId).blockingFirst()
                .getData().getPay_status());
    }

    @Test
    public void leaveHintTellsTheSecondsLeft() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 300 is the seconds value that must appear in the hint sentence.
        AbandonPayHintPopup hint = new AbandonPayHintPopup(activity, 300);
        hint.r();
        assertEquals("您的订单在300秒内未支付将被取消，请尽快完成支付～", hint.hintText.getText().toString());
    }
}
