/*
 * On any failure of the status request, posts null to the success state, matching a rejected
 * response but without a toast.
 */
package order;

import com.evsaro.android.dd.expansion.module.home.mine.order.vm.OrderViewModel;

import io.reactivex.functions.Consumer;

public class OrderStatusErrorCallback implements Consumer<Throwable> {
    public final OrderViewModel viewModel;

    public OrderStatusErrorCallback(final OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Throwable throwable) {
        viewModel.successLiveData.setValue(null);
    }
}
