/*
 * Drives the second step of an avatar change: after the image upload returns code 1, it sends the
 * returned image address to the updateAvatar API and lets PersonCenterNameCallback or
 * PersonCenterErrorCallback handle that reply. Any other upload code sets phoneText to null and
 * toasts the server message.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.entity.UploadFileEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

import app.network.ApiClient;
import app.network.api.ApiService;
import toast.ToastUtils2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;
import io.reactivex.functions.Consumer;

public class UploadAvatarCallback implements Consumer {

	public final PersonCenterModel personCenterModel;

	/**
	 上传头像
	 */
	@Override
	public void accept(Object o) {
		final UploadFileEntity e = (UploadFileEntity) o;
		// getCode: 业务是否处理成功 1：成功
		if (e.getCode() == 1) {
			final PersonCenterModel model = this.personCenterModel;
			// The update request runs on the io scheduler and its reply arrives on the Android
			// main thread; the Disposable returned by subscribe is handed to model.addCallback.
			final String image = e.getData().getImage();
			// 用上传后的图片地址更新头像
			model.addCallback(ApiClient.getInstance().create(ApiService.class).updateAvatar(image)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new PersonCenterNameCallback(model, image), new PersonCenterErrorCallback(model),
					Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
		} else {
			personCenterModel.phoneText.setValue(null);  // 上传头像失败时调用
			ToastUtils2.show(e.getMsg(), 0L);
		}
	}

	public UploadAvatarCallback(final PersonCenterModel personCenterModel) {
		this.personCenterModel = personCenterModel;
	}

}
