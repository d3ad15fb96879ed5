package app.mine.callback;

import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

import app.toast.ToastUtils2;
import app.util.MiscUtils;

public class PersonInfoErrorCallback implements bh.b_2 {

	/**
	 请求出错时提示错误信息
	 */
	@Override
	public void a(Object o) {
		final Throwable e = (Throwable) o;
		// This only shows a toast and passes nothing to the model.
		ToastUtils2.show(MiscUtils.getErrorMessage(e), 0L);
	}

	public PersonInfoErrorCallback(final PersonCenterModel personCenterModel) {
	}

}
