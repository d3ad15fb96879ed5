/*
 * Handles the business result of a payment-status query: a code of 1 publishes the returned status
 * data to payModel.payStatus; any other code shows the server message as a toast and sets
 * payStatus to null.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.entity.PayStatusEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PayModel;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class PayStatusCallback implements Consumer {

	public final PayModel payModel;

	/**
	 获取支付状态
	 */
	@Override
	public void accept(Object o) {
		final PayStatusEntity e = (PayStatusEntity) o;
		// getCode: 业务是否处理成功 1：成功
		if (e.getCode() == 1) {
			payModel.payStatus.setValue(e.getData());
		} else {
			ToastUtils2.show(e.getMsg(), 0L);
			payModel.payStatus.setValue(null);  // 获取支付状态失败时调用
		}
	}

	public PayStatusCallback(final PayModel payModel) {
		this.payModel = payModel;
	}

}
