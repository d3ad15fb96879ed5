/*
 * Handles a personal-info result that carries no payload: code 1 sets personCenterModel.countValue
 * to 1, and any other code only shows the message, so unlike the payment callbacks nothing is
 * written on failure.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class PersonInfoCallback implements Consumer {

	public final PersonCenterModel personCenterModel;

	@Override
	public void accept(Object o) {
		final BaseEntity e = (BaseEntity) o;
		// getCode: 业务是否处理成功 1：成功
		if (e.getCode() == 1) {
			personCenterModel.countValue.setValue(1);
		} else {
			ToastUtils2.show(e.getMsg(), 0L);
		}
	}

	public PersonInfoCallback(final PersonCenterModel personCenterModel) {
		this.personCenterModel = personCenterModel;
	}

}
