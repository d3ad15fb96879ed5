package app.popup.callback;

import toast.ToastUtils2;

import com.evsaro.android.dd.expansion.module.home.mine.invite.InviteNewActivity;
import com.evsaro.android.dd.expansion.popup.ShareCommonPopup;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Only completion gives feedback. Errors, cancels and warnings show nothing, and neither the
 * popup nor the invite screen is kept.
 */
public class QqShareListener implements IUiListener {
    public QqShareListener(ShareCommonPopup popup) {

    }

    public QqShareListener(InviteNewActivity activity) {
    }

    @Override
    public void onComplete(Object o) {
        ToastUtils2.show("分享成功", 0L);
    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onWarning(int code) {
    }
}
