/*
 * Turns a status-change response into view-model state: code 1 posts true, and any other code
 * posts null rather than false and shows the response message as a toast.
 */
package order;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.order.vm.OrderViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

public class OrderStatusCallback implements Consumer<BaseEntity> {
    public final OrderViewModel viewModel;

    public OrderStatusCallback(final OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final BaseEntity result) {
        if (result.getCode() == 1) {
            viewModel.successLiveData.setValue(true);
        } else {
            viewModel.successLiveData.setValue(null);
            ToastUtils2.show(result.getMsg(), 0L);
        }
    }
}
