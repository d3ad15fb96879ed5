/*
 * On any failure of the address request, sets the view model's address to null, the same value a
 * rejected response produces, but shows no toast.
 */
package order;

import com.evsaro.android.dd.expansion.module.home.mine.order.vm.OrderViewModel;

import io.reactivex.functions.Consumer;

public class OrderAddressErrorCallback implements Consumer<Throwable> {
    public final OrderViewModel viewModel;

    public OrderAddressErrorCallback(final OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Throwable throwable) {
        viewModel.addressLiveData.setValue(null);
    }
}
