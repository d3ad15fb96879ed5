/*
 * Takes a real goods order through the pay SDK's screens without paying it. The order is created
 * and its pay handoff fetched through ApiService, and the pay sheet starts the SDK. Each SDK
 * activity is then rebuilt from the intent its predecessor started: cashier, card entry,
 * verification. On the verification page the form is filled by finding fields from their visible
 * text or hint, and the SMS code is read back from the test server. The run must end with the
 * unpaid toast and the backend still reporting pay_status "0".
 */
package pay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.FyWxEntity;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;
import com.fuiou.pay.lib.bank.activity.PayBankActivity;
import com.fuiou.pay.lib.quickpay.activity.AddBankCardActivity;
import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPaySDK;
import com.fuiou.pay.sdk.FUPayType;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.network.api.ApiService;

/** Job 62: the pay SDK's cashier and quick card pay run against the pay gateway with the order's token; nothing gets paid. */
@RunWith(RobolectricTestRunner.class)
public class FuiouPayFlowTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void cashierListsModesAndAQuickCardPayEndsUnpaid() throws Exception {
        String phone = "13800000062";
        backend.signIn(phone, "pass62");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        Map<String, String> order = new HashMap<>();
        // Flat name/value pairs read two at a time below; an odd length would make kv[i + 1]
        // throw.
        String[] kv = {"goods_id", "1", "spec_id", "11", "buy_num", "1", "name", "张三", "phone", phone,
                "province", "广东省", "city", "深圳市", "county", "南山区", "address", "一号"};
        for (int i = 0; i < kv.length; i += 2) order.put(kv[i], kv[i + 1]);
        String orderId = api.createOrder(order).blockingFirst().getData().getOrder_id();
        FyWxEntity handoff = api.payOrder("1", orderId).blockingFirst();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new PayBottomDialog(host, orderId, "39.90", null, null).startFuPay(handoff, 3);
        // Runs queued main-looper work for 200 ms of virtual time so the SDK's launch of its
        // cashier has been recorded before the intent is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        PayBankActivity cashier = Robolectric.buildActivity(PayBankActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> cashier.m.getCount() == 4);

        // Quick pay is started by hand with the manager's current model and callback, the ones set
        // when the pay sheet handed the order over.
        FUPaySDK.startPayType(cashier, FUPayType.QUICKPAY, FUPayManager.getInstance().getPayModel(), FUPayManager.getInstance().getFUPayCallBack());
        AddBankCardActivity card = Robolectric.buildActivity(AddBankCardActivity.class, shadowOf(cashier).getNextStartedActivity()).setup().get();
        card.cardNumberInput.setText("6222020000001234");
        card.submitButton.performClick();
        // The card submit answers asynchronously; the next screen's intent is peeked until it
        // appears, then taken.
        TestBackend.await(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent next = shadowOf(card).getNextStartedActivity();
        VerifyInfoActivity verify = Robolectric.buildActivity(VerifyInfoActivity.class, next).setup().get();
        ((TextView) find(verify, "持卡人姓名")).setText("张三");
        ((TextView) find(verify, "身份证号")).setText("440300199001011234");
        ((TextView) find(verify, "银行预留手机号")).setText(phone);
        verify.sendSmsButton.performClick();
        // Once smsRequired turns false the SMS request has completed, and the test server holds a
        // code for this phone that lastCode returns.
        TestBackend.await(() -> !verify.smsRequired);
        verify.codeInput.setText(backend.server.lastCode(phone));
        verify.agreementCheckView.performClick();
        find(verify, "确认支付").performClick();
        // The end of the flow is observed through the toast; the status query after it confirms
        // the server has not marked the order paid.
        TestBackend.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("0", api.getOrderPayStatus(orderId).blockingFirst().getData().getPay_status());
    }

    /** The view showing or hinting the text. */
    static View find(Activity activity, String text) {
        // Searches the whole decor view tree; a miss fails the test with the sought text as the
        // assertion message.
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        return v;
    }

    static View find(View v, String text) {
        // Depth-first in child index order, returning the first TextView whose text or hint equals
        // the string; String.valueOf turns a null hint into "null", so such a view only matches
        // that literal.
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || text.contentEquals(String.valueOf(((TextView) v).getHint())))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        // Null means no match in this subtree; the Activity overload turns it into an assertion
        // failure.
        return null;
    }
}
