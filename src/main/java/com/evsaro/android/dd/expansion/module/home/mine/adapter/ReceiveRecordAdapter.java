/*
 * Renders order rows for a paginated list: each OrderListEntity.Info supplies the cover, order
 * number, goods name, spec and quantity. Its order_status selects the status text, the action
 * buttons, the money label and the amount. The constructor makes six child views clickable so that
 * their taps reach the adapter's child-click listener. A pending-payment row runs an
 * OrderCountdownView with a ReceiveRecordFinishListener built from this adapter and the holder;
 * every other status stops that countdown and clears the listener.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.OrderListEntity;
import com.evsaro.android.dd.expansion.view.OrderCountdownView;

import app.util2.SpanUtils;

import java.util.List;

import countdown.ReceiveRecordFinishListener;

public class ReceiveRecordAdapter extends BaseQuickAdapter<OrderListEntity.Info, BaseViewHolder> implements LoadMoreModule {

    public ReceiveRecordListener listener;

    public interface ReceiveRecordListener {
    }

    public ReceiveRecordAdapter(List<OrderListEntity.Info> data) {
        super(R.layout.item_receive_record, data);
        // Without these registrations, taps on the order number, cancel, contact service,
        // logistics, pay and confirm-receipt views would not be routed to the child-click
        // callback.
        addChildClickViewIds(R.id.view_order_num);
        addChildClickViewIds(R.id.tv_cancel_order);
        addChildClickViewIds(R.id.tv_contact_service);
        addChildClickViewIds(R.id.tv_check_logistics);
        addChildClickViewIds(R.id.tv_go_pay);
        addChildClickViewIds(R.id.tv_confirm_receipt);

    }

    @Override
    public void convert(BaseViewHolder helper, OrderListEntity.Info item) {
        OrderListEntity.Info v = (OrderListEntity.Info) item;
        ImageLoader.load(getContext(), v.getGoods_image(), helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_order_num, v.getOrder_number());
        helper.setText(R.id.tv_name, v.getGoods_name());
        helper.setText(R.id.tv_name, v.getGoods_name());
        helper.setText(R.id.tv_spec, v.getSku_name());
        String moneyUnit = getContext().getString(R.string.money_unit);
        // The quantity is shown as x followed by buy_num, so 3 becomes x3.
        helper.setText(R.id.tv_count, "x" + v.getBuy_num());

        OrderCountdownView countdownView = helper.getView(R.id.view_countdown);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Statuses 0 to 4 mean cancelled, awaiting shipment, awaiting payment, awaiting receipt
        // and received. Each case sets the countdown, the status text, all four action buttons and
        // the money line, so a reused holder doesn't keep a previous order's layout. setGone(id,
        // true) hides a view and setGone(id, false) shows it.
        switch (v.getOrder_status()) {
            case 0:
                countdownView.setVisibility(View.GONE);
                // Holders are reused, so a view that last showed a pending-payment order would
                // otherwise keep ticking and fire its finish callback on this row.
                countdownView.cancelCountDown();
                countdownView.setFinishListener(null);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已取消");
                helper.setGone(R.id.tv_cancel_order, true);
                helper.setGone(R.id.tv_check_logistics, true);
                helper.setGone(R.id.tv_go_pay, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                // Cancelled and pending orders show pay_money, the payable amount. Shipped,
                // in-transit and received orders show user_pay_money, the amount actually paid.
                helper.setText(R.id.tv_money_hint, "应付款");
                helper.setText(R.id.tv_money, SpanUtils
                        .buildSizedText(moneyUnit + v.getPay_money(), (int) getContext().getResources().getDimension(R.dimen.font_12), 0, 1));
                break;
            case 1:
                countdownView.setVisibility(View.GONE);
                countdownView.cancelCountDown();
                countdownView.setFinishListener(null);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("待发货");
                helper.setGone(R.id.tv_cancel_order, true);
                helper.setGone(R.id.tv_check_logistics, true);
                helper.setGone(R.id.tv_go_pay, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setText(R.id.tv_money_hint, "实付款");
                helper.setText(R.id.tv_money, SpanUtils
                        .buildSizedText(moneyUnit + v.getUser_pay_money(), (int) getContext().getResources().getDimension(R.dimen.font_12), 0, 1));

                break;
            case 2:
                countdownView.setVisibility(View.VISIBLE);
                // The remaining time is expire_time minus the current epoch milliseconds; an
                // expiry 90000 ms ahead gives a 90-second countdown. A past expiry passes a
                // negative value to OrderCountdownView.
                countdownView.setCountDown(v.getExpire_time() - System.currentTimeMillis());
                // A new listener built from this adapter and the current holder replaces whatever
                // the reused view held.
                countdownView.setFinishListener(new ReceiveRecordFinishListener(this, helper));
                // The countdown takes the status slot here, so the text is hidden even though it
                // is still set.
                tvStatus.setVisibility(View.GONE);
                tvStatus.setText("待付款");
                // Only awaiting payment offers cancel and pay. Awaiting receipt offers logistics
                // and confirm receipt, and received keeps only logistics.
                helper.setGone(R.id.tv_cancel_order, false);
                helper.setGone(R.id.tv_check_logistics, true);
                helper.setGone(R.id.tv_go_pay, false);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setText(R.id.tv_money_hint, "应付款");
                helper.setText(R.id.tv_money, SpanUtils
                        .buildSizedText(moneyUnit + v.getPay_money(), (int) getContext().getResources().getDimension(R.dimen.font_12), 0, 1));

                break;
            case 3:
                countdownView.setVisibility(View.GONE);
                countdownView.cancelCountDown();
                countdownView.setFinishListener(null);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("待收货");
                helper.setGone(R.id.tv_cancel_order, true);
                helper.setGone(R.id.tv_check_logistics, false);
                helper.setGone(R.id.tv_go_pay, true);
                helper.setGone(R.id.tv_confirm_receipt, false);
                helper.setText(R.id.tv_money_hint, "实付款");
                helper.setText(R.id.tv_money, SpanUtils
                        .buildSizedText(moneyUnit + v.getUser_pay_money(), (int) getContext().getResources().getDimension(R.dimen.font_12), 0, 1));

                break;
            case 4:
                countdownView.setVisibility(View.GONE);
                countdownView.cancelCountDown();
                countdownView.setFinishListener(null);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已收货");
                helper.setGone(R.id.tv_cancel_order, true);
                helper.setGone(R.id.tv_check_logistics, false);
                helper.setGone(R.id.tv_go_pay, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setText(R.id.tv_money_hint, "实付款");
                helper.setText(R.id.tv_money, SpanUtils
                        .buildSizedText(moneyUnit + v.getUser_pay_money(), (int) getContext().getResources().getDimension(R.dimen.font_12), 0, 1));

                break;
        }
    }

}
