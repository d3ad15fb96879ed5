/*
 * Runnable that asks the server for the pay status of the activity's orderId and settles the
 * confirm-order screen. orderId must already be set, as CreateOrderCallback does on code 1. The
 * request runs on the io scheduler and its result returns on the main thread. Both the result path
 * and the error path dismiss the loading dialog first. Only code 1 together with pay_status "1"
 * counts as paid; every other response, and any request error, goes to onPayFailure.
 */
package app.order.callbacks;

import com.evsaro.android.dd.expansion.entity.PayStatusEntity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;

import app.network.ApiClient;
import app.network.api.ApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;
import io.reactivex.functions.Consumer;

/** 查询支付状态的任务。 */
public class PayStatusPollTask implements Runnable {

    public final ConfirmOrderActivity activity;

    public PayStatusPollTask(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient.getInstance().create(ApiService.class)
                .getOrderPayStatus(activity.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                            PayStatusEntity entity = (PayStatusEntity) o;
                            activity.dismissLoadingDialog2();
                            // pay_status is compared as a string with the constant first, so "1"
                            // means paid, while "0" or null both count as failure.
                            if (entity.getCode() == 1 && "1".equals(entity.getData().getPay_status())) {
                                ConfirmOrderActivity.onPaySuccess(activity);
                            } else {
                                ConfirmOrderActivity.onPayFailure(activity);
                            }
                    }
                }, new Consumer() {
                    // A network or parsing error is treated the same as an unpaid result.
                    @Override
                    public void accept(Object o) {
                            activity.dismissLoadingDialog2();
                            ConfirmOrderActivity.onPayFailure(activity);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }
}
