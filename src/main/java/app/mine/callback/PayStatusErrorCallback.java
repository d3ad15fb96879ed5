/*
 * Receives the failure of the payment-status request as a Throwable and passes it to ErrorPoster
 * with payModel.payStatus, the holder that PayStatusCallback fills on success.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.module.home.mine.vm.PayModel;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;

public class PayStatusErrorCallback implements Consumer {

	public final PayModel payModel;

	/**
	 获取支付状态请求出错时调用
	 */
	@Override
	public void accept(Object o) {
		final Throwable t = (Throwable) o;
		ErrorPoster.postError(payModel.payStatus, null, t, 0L);
	}

	public PayStatusErrorCallback(final PayModel payModel) {
		this.payModel = payModel;
	}

}
