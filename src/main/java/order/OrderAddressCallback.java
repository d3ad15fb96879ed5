/*
 * Turns an address response into view-model state: a code of 1 publishes the returned address, and
 * any other code publishes null and shows the response message as a toast.
 */
package order;

import com.evsaro.android.dd.expansion.entity.UserAddressEntity;
import com.evsaro.android.dd.expansion.module.home.mine.order.vm.OrderViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

public class OrderAddressCallback implements Consumer<UserAddressEntity> {
    public final OrderViewModel viewModel;

    public OrderAddressCallback(final OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final UserAddressEntity result) {
        if (result.getCode() == 1) {
            // setValue must run on the main thread, so this callback has to be delivered there.
            viewModel.addressLiveData.setValue(result.getData());
        } else {
            viewModel.addressLiveData.setValue(null);
            ToastUtils2.show(result.getMsg(), 0L);
        }
    }
}
