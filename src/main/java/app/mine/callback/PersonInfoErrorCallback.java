/*
 * Shows the text that MiscUtils.getErrorMessage derives from a failed personal-info request as a
 * toast; no model state is written on this error path.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

import toast.ToastUtils2;
import app.util.MiscUtils;
import io.reactivex.functions.Consumer;

public class PersonInfoErrorCallback implements Consumer {

	/**
	 请求出错时提示错误信息
	 */
	@Override
	public void accept(Object o) {
		final Throwable e = (Throwable) o;
		ToastUtils2.show(MiscUtils.getErrorMessage(e), 0L);
	}

	public PersonInfoErrorCallback(final PersonCenterModel personCenterModel) {
	}

}
