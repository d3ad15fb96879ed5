/*
 * Routes an upload response to one of two model fields chosen by useFirst: hintText when true,
 * noticeText when false. Code 1 publishes the returned image value; any other code publishes null
 * and toasts the server message.
 */
package app.config.callback;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.UploadFileEntity;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

import toast.ToastUtils2;

public class UploadCallback implements Consumer {
    public final DouYinConfigModel model;
    /**
     * Fixed at construction; selects the target field for every response this instance handles.
     */
    public final boolean useFirst;

    public UploadCallback(DouYinConfigModel model, boolean useFirst) {
        this.model = model;
        this.useFirst = useFirst;
    }

    @Override
    public void accept(Object value) {
        UploadFileEntity res = (UploadFileEntity) value;
        if (res.getCode() == 1) {
            if (useFirst) {
                model.hintText.setValue(res.getData().getImage());
            } else {
                model.noticeText.setValue(res.getData().getImage());
            }
        } else {
            if (useFirst) {
                model.hintText.setValue(null);
            } else {
                model.noticeText.setValue(null);
            }
            ToastUtils2.show(res.getMsg(), 0L);
        }
    }
}
