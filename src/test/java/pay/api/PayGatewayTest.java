/*
 * Before each test, signs in, creates a goods order, lets the pay sheet hand it to the pay SDK,
 * and keeps the manager's current FUPayParamModel. send builds request parameters from that model,
 * seals them and dispatches them through PayNetwork with one of the SDK's callback classes. pay
 * goes through PayApi.pay with a WxPay. Both poll until their callback fills a one-element array.
 * The tests check that a request decodes only under the order's own token and that query and pay
 * follow the order's paid state. They also check that a stopped server still produces a failed
 * answer on each callback.
 */
package pay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;
import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.pay.payimpl.WxPay;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.network2.ApiResponse;
import app.network2.RequestParams;
import device.DeviceInfo;
import request.RequestTask;

/** The pay SDK's requests: sealed with the order's token, answered by resp_code, and every callback answered even when the gateway is gone. */
@RunWith(RobolectricTestRunner.class)
public class PayGatewayTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    /**
     * Taken from the manager after the handoff, so each test works on the order created for it;
     * changing a field here changes what later requests in that test are built from.
     */
    private FUPayParamModel model;

    /** A goods order handed to the pay SDK by the pay sheet: the SDK's current payment. */
    @Before
    public void handOrderToTheSdk() throws Exception {
        backend.signIn("13800000102", "pass102");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        Map<String, String> order = new HashMap<>();
        String[] kv = {"goods_id", "1", "spec_id", "11", "buy_num", "1", "name", "张三", "phone", "13800000102",
                "province", "广东省", "city", "深圳市", "county", "南山区", "address", "一号"};
        for (int i = 0; i < kv.length; i += 2) order.put(kv[i], kv[i + 1]);
        String orderId = api.createOrder(order).blockingFirst().getData().getOrder_id();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new PayBottomDialog(host, orderId, "39.90", null, null).startFuPay(api.payOrder("1", orderId).blockingFirst(), 3);
        // The handoff to the SDK is queued on the main looper; idling 200 ms of virtual time lets
        // it run before the model is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        model = FUPayManager.getInstance().getPayModel();
    }

    /** Sends one request of the type with the order's fields (and more), sealed as the SDK's calls seal them. */
    private ApiResponse send(int type, BiFunction<PayApi, ResultCallback, RequestTask> task, String... fields) {
        RequestParams params = new RequestParams();
        params.putJsonField("mchnt_cd", model.mchntCd);
        params.putJsonField("order_id", model.orderId);
        // Extra fields come as name/value pairs after mchnt_cd and order_id; sealing happens last
        // so it covers every field added before it.
        for (int i = 0; i < fields.length; i += 2) params.putJsonField(fields[i], fields[i + 1]);
        params.putEncryptedMessage(model.mchntCd, model.orderId);
        // A one-element array lets the lambda store the result, since a captured local must be
        // effectively final.
        ApiResponse[] got = new ApiResponse[1];
        // task.apply builds the callback for PayApi's instance with the lambda as its result sink;
        // the type number travels with it to sendRequest.
        PayNetwork.sendRequest(DeviceInfo.getBaseUrl(), type, params, task.apply(PayApi.getInstance(), r -> got[0] = r));
        TestBackend.await(() -> got[0] != null);
        return got[0];
    }

    private ApiResponse pay() {
        ApiResponse[] got = new ApiResponse[1];
        PayApi.getInstance().pay(true, new WxPay(), model, null, null, r -> got[0] = r);
        TestBackend.await(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void requestsOpenOnlyUnderTheOrdersToken() {
        ApiResponse bind = send(6, QuickBindCallback::new, "card_no", "6222020000001234");
        assertTrue(bind.success);
        assertEquals("0", ((AllQuickBindRes) bind.data).card_st);

        // Only the token changes; the same card bind is now refused with the decryption-failure
        // message and carries no data.
        model.order_token = "another-token";
        ApiResponse refused = send(6, QuickBindCallback::new, "card_no", "6222020000001234");
        assertFalse(refused.success);
        assertEquals("报文解密失败", refused.message);
        assertNull(refused.data);
    }

    @Test
    public void queryAndPayFollowTheOrdersPaidState() {
        assertEquals("0", ((AllQueryRes) send(2, QueryCallback::new).data).order_st);
        // Marks the order paid on the test server; the next query reports order_st "1", and pay
        // then succeeds with resp_code "0000".
        backend.server.markPaid(model.orderId);
        assertEquals("1", ((AllQueryRes) send(2, QueryCallback::new).data).order_st);
        ApiResponse paid = pay();
        assertTrue(paid.success);
        assertEquals("0000", ((AllPayRes) paid.data).resp_code);
    }

    @Test
    public void unreachableGatewayStillAnswersEveryCallback() {
        // With the server stopped, both paths still call back, so the await loops in send and pay
        // return instead of waiting forever.
        backend.server.stop();
        ApiResponse query = send(2, QueryCallback::new);
        assertFalse(query.success);
        assertNull(query.data);
        // Unlike the query, pay yields a filled AllPayRes with resp_code "-1" and the
        // request-failed text rather than null data.
        AllPayRes pay = (AllPayRes) pay().data;
        assertEquals("-1", pay.resp_code);
        assertEquals("请求失败", pay.resp_desc);
    }
}
