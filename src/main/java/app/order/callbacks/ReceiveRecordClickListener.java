/*
 * Handles the receive-record list's item buttons and pull-to-refresh for its fragment. Row actions
 * read the clicked item from the fragment's adapter. They copy the order number to the clipboard,
 * open the payment sheet, cancel the order or confirm receipt through the fragment's view model,
 * or route to the logistics detail page. Contact service opens a centred popup instead.
 * Pull-to-refresh resets the page counter and rebuilds the views.
 */
package app.order.callbacks;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.ReceiveRecordAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ReceiveCardModel;
import com.evsaro.android.dd.expansion.popup.ContactServicePopup;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

import app.mine.callback.ReceiveCardFlagCallback;
import app.mine.callback.ReceiveCardFlagErrorCallback;
import app.mine.callback.ReceiveCardFlagStateCallback;
import app.mine.callback.ReceiveCardErrorCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.price.PriceUtils;
import app.navigation.RouteNavigationCallback;
import toast.ToastUtils2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/** 列表项点击事件处理：订单编号复制、联系客服、支付、取消订单、确认收货、查看物流、列表刷新。 */
public final class ReceiveRecordClickListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        com.chad.library.adapter.base.listener.OnItemChildClickListener, ReceiveRecordAdapter.ReceiveRecordListener {

    public final ReceiveRecordFragment fragment;

    public ReceiveRecordClickListener(ReceiveRecordFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Row actions read the clicked item at position from adapter.getData(); contact service uses the
        // fragment's orderNo and payNo instead.
        switch (view.getId()) {
            case R.id.view_order_num:
                String sn = fragment.adapter.getData().get(position).getOrder_number();
                ClipboardManager manager = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", sn);
                // The order number is stored under the fixed clip label "Label" and replaces
                // whatever was on the clipboard.
                manager.setPrimaryClip(clipData);
                ToastUtils2.show("订单编号已复制", 0L);
                break;
            case R.id.tv_contact_service:
                ContactServicePopup popup = new ContactServicePopup(fragment.getActivity(), fragment.orderNo, fragment.payNo, null);
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
            case R.id.tv_go_pay:
                String orderId = fragment.adapter.getData().get(position).getId();
                String price = fragment.adapter.getData().get(position).getPay_money();
                // The sheet is kept in fragment.payDialog and reports back through
                // ReceiveRecordPayListener, which records the pay type and loading state on the
                // fragment.
                fragment.payDialog = new PayBottomDialog(fragment.getActivity(), orderId, PriceUtils.formatPrice(price), null, new ReceiveRecordPayListener(fragment));
                fragment.payDialog.show();
                break;
            case R.id.tv_cancel_order:
                // The loading dialog is shown with the current time and the tag "d"; confirm
                // receipt below uses the tag "c".
                fragment.showTaggedLoadingDialog("正在取消", System.currentTimeMillis(), "d");
                ReceiveCardModel cancelModel = fragment.viewModel;
                String cancelId = fragment.adapter.getData().get(position).getId();
                // The subscription is handed to the view model through addCallback, and results
                // go to ReceiveCardFlagCallback or ReceiveCardFlagErrorCallback.
                cancelModel.addCallback(ApiClient.getInstance().create(ApiService.class).cancelOrder(cancelId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReceiveCardFlagCallback(cancelModel), new ReceiveCardFlagErrorCallback(cancelModel), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                break;
            case R.id.tv_confirm_receipt:
                fragment.showTaggedLoadingDialog("正在处理", System.currentTimeMillis(), "c");
                ReceiveCardModel receiptModel = fragment.viewModel;
                String receiptId = fragment.adapter.getData().get(position).getId();
                // Confirm receipt follows the same path as cancel, but its results go to
                // ReceiveCardFlagStateCallback and ReceiveCardErrorCallback.
                receiptModel.addCallback(ApiClient.getInstance().create(ApiService.class).confirmOrder(receiptId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReceiveCardFlagStateCallback(receiptModel), new ReceiveCardErrorCallback(receiptModel), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                break;
            case R.id.tv_check_logistics:
                // The row's id is sent as order_id, and navigation events go to a
                // RouteNavigationCallback built with 2.
                ARouter.getInstance().build("/logistics/detail")
                        .withString("order_id", fragment.adapter.getData().get(position).getId())
                        .navigation(fragment.getActivity(), new RouteNavigationCallback(2));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page is reset to 0 before initViews, so ReceiveRecordLoadMoreListener, which
        // increments it before each request, starts again from page 1.
        fragment.page = 0;
        fragment.initViews();
    }
}
