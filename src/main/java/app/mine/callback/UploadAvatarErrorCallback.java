/*
 * Routes a failed avatar-upload request to ErrorPoster with personCenterModel.phoneText, the same
 * holder UploadAvatarCallback sets to null when the upload returns a code other than 1.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;

public class UploadAvatarErrorCallback implements Consumer {

	public final PersonCenterModel personCenterModel;

	/**
	 上传头像请求出错时调用
	 */
	@Override
	public void accept(Object o) {
		final Throwable e = (Throwable) o;
		ErrorPoster.postError(personCenterModel.phoneText, null, e, 0L);
	}

	public UploadAvatarErrorCallback(final PersonCenterModel personCenterModel) {
		this.personCenterModel = personCenterModel;
	}

}
