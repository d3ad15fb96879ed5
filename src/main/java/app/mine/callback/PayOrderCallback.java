package app.mine.callback;

import com.evsaro.android.dd.expansion.entity.PayOrderEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PayModel;

import app.toast.ToastUtils2;

public class PayOrderCallback implements bh.b_2 {

	public final PayModel payModel;

	/**
	 创建订单
	 */
	@Override
	public void a(Object o) {
		// Failure passes null into payOrder, so anything reading payOrder must accept a null
		// order.
		final PayOrderEntity e = (PayOrderEntity) o;
		// getCode: 业务是否处理成功 1：成功
		if (e.getCode() == 1) {
			payModel.payOrder.j(e.getData());
		} else {
			ToastUtils2.show(e.getMsg(), 0L);
			payModel.payOrder.j(null);  // 创建订单失败时调用
		}
	}

	public PayOrderCallback(final PayModel payModel) {
		this.payModel = payModel;
	}

}
