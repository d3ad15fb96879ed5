/*
 * Handles the submit-order button on the confirm-order screen. Each click creates a new loading
 * dialog, stores it on the activity as loadingDialog2 and shows it. If no order line has been
 * prepared yet, it asks for the confirm-order data again. Otherwise it builds a create-order
 * request from the activity's goods id, spec id, count and address map and sends it. The
 * create-order result goes to CreateOrderCallback and errors go to MultiCallbackHandler, both
 * bound to the same activity.
 */
package app.order.callbacks;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;

import app.popup.callback.LoadingDialog;
import app.dispatch.MultiCallbackHandler;
import app.network.ApiClient;
import app.network.api.ApiService;
import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/** 提交订单按钮监听：显示 loading，下单列表为空时重新请求确认订单，否则发起创建订单。 */
public class ConfirmOrderSubmitListener implements View.OnClickListener {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderSubmitListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.loadingDialog2 = new LoadingDialog(activity);
            activity.loadingDialog2.show();
            // addOrderList is filled by OrderIndexCallback. While it is empty there is nothing to
            // order, so the screen data is requested again and the dialog is dismissed as soon as
            // requestConfirmOrder returns, not when its result arrives.
            if (activity.addOrderList.size() == 0) {
                activity.requestConfirmOrder();
                activity.dismissLoadingDialog2();
            } else {
                // Every value is sent as a string. The address fields are cast from the address
                // map, so each one must be a String there; an absent key puts null into the
                // request.
                HashMap<String, String> params = new HashMap<>();
                params.put("goods_id", activity.goodsId);
                params.put("spec_id", activity.skuId);
                params.put("name", (String) activity.address.getMap().get("name"));
                params.put("phone", (String) activity.address.getMap().get("phone"));
                params.put("province", (String) activity.address.getMap().get("province"));
                params.put("city", (String) activity.address.getMap().get("city"));
                params.put("county", (String) activity.address.getMap().get("county"));
                params.put("address", (String) activity.address.getMap().get("address"));
                params.put("buy_num", activity.count);
                params.put("extra", "android");

                // The request runs on the io scheduler and its result is delivered on the main
                // thread, because the callbacks touch dialogs and views.
                ApiClient.getInstance().create(ApiService.class)
                        .createOrder(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CreateOrderCallback(activity), new MultiCallbackHandler(activity),
                                Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
        }
    }
}
