/*
 * Receives the failure of the create-order request as a Throwable and hands it to ErrorPoster
 * together with payModel.payOrder, the same holder the success callback writes.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.module.home.mine.vm.PayModel;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;

public class PayOrderErrorCallback implements Consumer {

	public final PayModel payModel;

	/**
	 创建订单请求出错时调用
	 */
	@Override
	public void accept(Object o) {
		final Throwable t = (Throwable) o;
		ErrorPoster.postError(payModel.payOrder, null, t, 0L);
	}

	public PayOrderErrorCallback(final PayModel payModel) {
		this.payModel = payModel;
	}

}
