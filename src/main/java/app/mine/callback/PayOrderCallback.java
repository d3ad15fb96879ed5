/*
 * Handles the business result of a create-order request: a code of 1 publishes the returned order
 * data to payModel.payOrder, while any other code shows the server message as a toast and sets
 * payOrder to null.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.entity.PayOrderEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PayModel;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class PayOrderCallback implements Consumer {

	public final PayModel payModel;

	/**
	 创建订单
	 */
	@Override
	public void accept(Object o) {
		final PayOrderEntity e = (PayOrderEntity) o;
		// getCode: 业务是否处理成功 1：成功
		if (e.getCode() == 1) {
			payModel.payOrder.setValue(e.getData());
		} else {
			ToastUtils2.show(e.getMsg(), 0L);
			payModel.payOrder.setValue(null);  // 创建订单失败时调用
		}
	}

	public PayOrderCallback(final PayModel payModel) {
		this.payModel = payModel;
	}

}
