package app.config.callback;

import callback.b_2;

import com.evsaro.android.dd.expansion.entity.UploadFileEntity;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

import toast.ToastUtils2;

public class UploadCallback implements b_2 {
    public final DouYinConfigModel model;
    /**
     * True sends results to hintText; false sends them to noticeText.
     */
    public final boolean useFirst;

    public UploadCallback(DouYinConfigModel model, boolean useFirst) {
        this.model = model;
        this.useFirst = useFirst;
    }

    @Override
    public void a(Object value) {
        UploadFileEntity res = (UploadFileEntity) value;
        // Code 1 posts the uploaded image to the chosen field.
        if (res.getCode() == 1) {
            if (useFirst) {
                model.hintText.j(res.getData().getImage());
            } else {
                model.noticeText.j(res.getData().getImage());
            }
        } else {
            // On failure the chosen field is cleared to null before the server message is toasted.
            if (useFirst) {
                model.hintText.j(null);
            } else {
                model.noticeText.j(null);
            }
            ToastUtils2.show(res.getMsg(), 0L);
        }
    }
}
