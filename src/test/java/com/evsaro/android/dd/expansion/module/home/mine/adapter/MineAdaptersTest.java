/*
 * Tests row rendering of three adapters through helpers. The helpers put an adapter into a real
 * RecyclerView, lay it out and read each view's text, giving "-" for any view that is not VISIBLE.
 * Rows are parsed with Gson from short JSON into the entity classes, so only the fields a case
 * needs are set. The order test feeds rows into ReceiveRecordFragment's view model so they go
 * through that screen's own list. The other two tests construct MerchantManageAdapter and
 * MyWalletAdapter directly.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;
import com.evsaro.android.dd.expansion.entity.OrderListEntity;
import com.evsaro.android.dd.expansion.entity.WithDrawEntity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardActivity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Row rules of the Mine adapters: order buttons and amounts per status, the merchant pay button, wallet entry labels. */
@RunWith(RobolectricTestRunner.class)
public class MineAdaptersTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    /**
     * Gson.fromJson reads leniently, which lets the test JSON use unquoted keys and single-quoted
     * values.
     */
    private static final Gson GSON = new Gson();

    static View row(RecyclerView list, int position) {
        // The 20000-pixel height leaves room to lay out every row of these short lists in one
        // pass, so any position can be looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row of an adapter shown in a plain list, as the screens show it. */
    static View row(RecyclerView.Adapter<?> adapter, int position) {
        // A fresh empty activity per call gives the list a window; the list goes under
        // android.R.id.content before the layout pass.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list);
        return row(list, position);
    }

    static String text(View row, int id) {
        View v = row.findViewById(id);
        // Gone and invisible views both read as "-", so hidden buttons show up as dashes in the
        // joined strings. The cast assumes the id names a TextView.
        return v.getVisibility() != View.VISIBLE ? "-" : ((TextView) v).getText().toString();
    }

    /** The status, the amount line and the action buttons a row shows ("-" for one hidden). */
    static String order(View row) {
        // Spaces separate only status, amount and buttons; the four button texts are joined
        // directly, so "----" means all four are hidden.
        return text(row, R.id.tv_status) + " " + text(row, R.id.tv_money_hint) + text(row, R.id.tv_money) + " "
                + text(row, R.id.tv_cancel_order) + text(row, R.id.tv_go_pay) + text(row, R.id.tv_check_logistics)
                + text(row, R.id.tv_confirm_receipt);
    }

    @Test
    public void orderRowsOfferTheActionsOfTheirStatus() throws Exception {
        backend.signIn("13800000261", "abc123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveCardActivity.class).putExtra("good_id", "1");
        ReceiveCardActivity activity = Robolectric.buildActivity(ReceiveCardActivity.class, intent).setup().get();
        // Page 1 of the pager holds the record fragment. Switching there without animation lets it
        // create its view, which the await then waits for.
        activity.binding.viewPager.setCurrentItem(1, false);
        ReceiveRecordFragment records = activity.recordFragment;
        TestBackend.await(() -> records.view != null);
        // Only the status 2 row gets expire_time, and it is the row expected to show the
        // countdown.
        List<OrderListEntity.Info> rows = GSON.fromJson("[{order_status:0},{order_status:1},{order_status:2,expire_time:600},"
                + "{order_status:3},{order_status:4}]", new TypeToken<List<OrderListEntity.Info>>() { }.getType());
        for (OrderListEntity.Info r : rows) {
            r.setPay_money("10.00");
            r.setUser_pay_money("8.00");
        }
        // Setting the LiveData value directly hands these rows to the screen without a server
        // round trip. It comes after the await on records.view so the fragment's view exists.
        records.viewModel.orderList.setValue(rows);

        RecyclerView list = records.binding.rvData;
        // The rule traced across the rows: status 0 shows its label with the payable 10.00 and no
        // buttons. Statuses 1, 3 and 4 show the paid 8.00. Status 2 hides its label and offers
        // cancel and pay. Only 3 adds confirm receipt to the logistics button.
        assertEquals("已取消 应付款¥10.00 ----", order(row(list, 0)));
        assertEquals("待发货 实付款¥8.00 ----", order(row(list, 1)));
        assertEquals("- 应付款¥10.00 取消订单去支付--", order(row(list, 2)));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.view_countdown).getVisibility());
        assertEquals("待收货 实付款¥8.00 --查看物流确认收货", order(row(list, 3)));
        assertEquals("已收货 实付款¥8.00 --查看物流-", order(row(list, 4)));
    }

    @Test
    public void merchantPayButtonShowsOnlyForStartedPaidStatuses() {
        // Rows 0 and 3 each differ from row 1 in one field: initiate_status 0 and shop_status '1',
        // respectively. Both hide the button, so each case isolates one condition.
        List<MerchantManageListEntity.MerchantManageList> shops = GSON.fromJson("[{initiate_status:0,shop_status:'2'},"
                        + "{initiate_status:1,shop_status:'2'},{initiate_status:2,shop_status:'4'},{initiate_status:1,shop_status:'1'}]",
                new TypeToken<List<MerchantManageListEntity.MerchantManageList>>() { }.getType());
        MerchantManageAdapter adapter = new MerchantManageAdapter(shops, false);
        assertEquals("-", text(row(adapter, 0), R.id.tv_send_pay));
        assertEquals("发起开通", text(row(adapter, 1), R.id.tv_send_pay));
        assertEquals("已发起", text(row(adapter, 2), R.id.tv_send_pay));
        assertEquals("-", text(row(adapter, 3), R.id.tv_send_pay));

        // The second constructor argument true hides both the pay button and the phone on row 1,
        // which otherwise shows the button, and makes view_trans_view visible.
        View hidden = row(new MerchantManageAdapter(shops, true), 1);
        assertEquals("--", text(hidden, R.id.tv_send_pay) + text(hidden, R.id.tv_phone));
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.view_trans_view).getVisibility());
    }

    @Test
    public void walletEntriesAreLabelledByStatus() {
        // Statuses run "2", "1", "0" with distinct dates, so each expected string also checks that
        // the time line belongs to the right entry.
        List<WithDrawEntity.WithDraw> entries = GSON.fromJson("[{status:'2',update_time:'06-01'},{status:'1',update_time:'06-02'},"
                + "{status:'0',update_time:'06-03'}]", new TypeToken<List<WithDrawEntity.WithDraw>>() { }.getType());
        MyWalletAdapter adapter = new MyWalletAdapter(entries);
        String[] expected = {"待入账 预计入账时间：06-01", "已入账 入账时间：06-02", "已失效 失效时间：06-03"};
        for (int i = 0; i < expected.length; i++) {
            View r = row(adapter, i);
            assertEquals(expected[i], text(r, R.id.tv_status2) + " " + text(r, R.id.tv_time2));
        }
    }
}
