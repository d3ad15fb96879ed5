/*
 * Checks the confirm-order callbacks by feeding them parsed server replies directly. open builds
 * ConfirmOrderActivity with goods, SKU, count and a fixed delivery address, then waits until the
 * screen's own order load has filled addOrderList. Each callback is then built on that activity
 * and called with accept. Order info is checked for fare, unit price, discount and the pay button
 * label, order creation for a free order and a refusal, and the notice and the pay-status poll for
 * what follows.
 */
package app.order.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.AddressWrap;
import com.evsaro.android.dd.expansion.entity.CreateOrderEntity;
import com.evsaro.android.dd.expansion.entity.OrderindexBean;
import com.evsaro.android.dd.expansion.entity.SystemNoticeEntity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.network.ApiClient;
import app.network.api.ApiService;

/** The confirm-order callbacks: fare and price rules of the order info, orders that need no payment, and the pay check. */
@RunWith(RobolectricTestRunner.class)
public class OrderCallbacksTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private static final Gson GSON = new Gson();
    /**
     * Address fields as alternating keys and values. They are turned into maps for both the
     * screen's extra and the direct createOrder call.
     */
    private static final String[] ADDRESS = {"name", "张三", "phone", "13800000241", "province", "北京市", "city", "北京市",
            "county", "东城区", "address", "长安街1号"};

    private ConfirmOrderActivity open() {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < ADDRESS.length; i += 2) map.put(ADDRESS[i], ADDRESS[i + 1]);
        AddressWrap address = new AddressWrap();
        address.setMap(map);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("goodsId", "1").putExtra("skuId", "11").putExtra("count", "1").putExtra("address", address);
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // Waits for the screen's own order load, so a callback fed afterwards is the last to write
        // the views.
        TestBackend.await(() -> !activity.addOrderList.isEmpty());
        return activity;
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds an order-info reply for one row of 3 pieces totalling 30.00, with a postage of 5. The
     * arguments set the fare rule, the amount to pay and the first discount.
     */
    private static OrderindexBean info(String fareByPiece, String payMoney, String discount) {
        return GSON.fromJson("{code:1,data:{id:'11',buy_num:'3',total_money:'30.00',postage:'5',fare_by_piece:'" + fareByPiece
                + "',pay_money:'" + payMoney + "',spec:'A5',discount:{first_discount:'" + discount + "'}}}", OrderindexBean.class);
    }

    @Test
    public void orderInfoBillsFarePerPieceOrPerRow() throws Exception {
        backend.signIn("13800000241", "abc123");
        ConfirmOrderActivity activity = open();
        assertEquals("付款", activity.payButton.getText().toString());

        // With fare by piece on, postage 5 times 3 pieces gives 15.0. A pay_money of 0 turns the
        // pay button into the free label, and an empty discount hides huiLayout.
        new OrderIndexCallback(activity).accept(info("1", "0", ""));
        assertEquals("¥ 15.0", activity.deliveryFeeView.getText().toString());
        assertEquals("免费领取", activity.payButton.getText().toString());
        assertEquals(View.GONE, activity.huiLayout.getVisibility());
        assertEquals("共1件", activity.pieceView.getText().toString());
        // The unit price is the total over the count, 30.00 / 3 = 10.00. The single order row now
        // carries buy_num 3, while the piece text reads 1.
        assertEquals("10.00", activity.adapter.getData().get(0).getPrice());
        assertEquals(1, activity.addOrderList.size());
        assertEquals(3, activity.addOrderList.get(0).getBuy_num());

        // With fare by piece off, postage 5 is billed once, giving 5.0. A nonzero amount restores
        // the pay label, and a discount of 5 shows as a 5.00 deduction.
        new OrderIndexCallback(activity).accept(info("0", "35.00", "5"));
        assertEquals("¥ 5.0", activity.deliveryFeeView.getText().toString());
        assertEquals("付款", activity.payButton.getText().toString());
        assertEquals(View.VISIBLE, activity.huiLayout.getVisibility());
        assertEquals("- ¥ 5.00", activity.huiView.getText().toString());

        // A refusal only toasts its message; the fee from the previous reply stays on screen.
        new OrderIndexCallback(activity).accept(GSON.fromJson("{code:0,msg:'库存不足'}", OrderindexBean.class));
        assertEquals("库存不足", toast());
        assertEquals("¥ 5.0", activity.deliveryFeeView.getText().toString());
    }

    @Test
    public void freeOrderFinishesAsPaidAndAnUnpaidOneAsFailed() throws Exception {
        backend.signIn("13800000241", "abc123");
        ConfirmOrderActivity free = open();
        // An order marked no_need_pay 1 toasts the success text and finishes the screen.
        new CreateOrderCallback(free).accept(GSON.fromJson("{code:1,data:{order_id:'5',no_need_pay:1}}", CreateOrderEntity.class));
        assertEquals("支付成功", toast());
        assertTrue(free.isFinishing());

        ConfirmOrderActivity refused = open();
        // A refusal toasts the server's message and keeps the screen open.
        new CreateOrderCallback(refused).accept(GSON.fromJson("{code:0,msg:'请填写收货地址'}", CreateOrderEntity.class));
        assertEquals("请填写收货地址", toast());
        assertFalse(refused.isFinishing());

        // The notice shows only for status 1.
        Object shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A notice with status 0 must leave the latest recorded popup unchanged, which shows that
        // nothing new was shown.
        new SystemNoticeCallback(refused).accept(GSON.fromJson("{code:1,data:{status:0,title:'t',content:'c'}}", SystemNoticeEntity.class));
        assertEquals(shown, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Back from paying, an order the server has not seen paid counts as failed.
        HashMap<String, String> p = new HashMap<>();
        for (int i = 0; i < ADDRESS.length; i += 2) p.put(ADDRESS[i], ADDRESS[i + 1]);
        p.put("goods_id", "1");
        p.put("spec_id", "11");
        p.put("buy_num", "1");
        refused.orderId = ApiClient.getInstance().create(ApiService.class).createOrder(p).blockingFirst().getData().getOrder_id();
        // Runs one poll on the test thread. Its result comes later, so the test waits for the
        // screen to finish and then expects the failure toast.
        new PayStatusPollTask(refused).run();
        TestBackend.await(refused::isFinishing);
        assertEquals("支付失败", toast());
    }
}
