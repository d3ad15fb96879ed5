/*
 * Handles the server reply to a submitted content report: the reply message is always toasted, and
 * the activity finishes only when the code is 1.
 */
package app.community;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.community.ContentReportActivity;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class ContentReportSubmitObserver implements Consumer {

    public final ContentReportActivity activity;

    public ContentReportSubmitObserver(ContentReportActivity contentReportActivity) {
        this.activity = contentReportActivity;
    }

    @Override
    public void accept(Object obj) {
        BaseEntity baseEntity = (BaseEntity) obj;
        ToastUtils2.show(baseEntity.getMsg(), 0L);
        // Any other code keeps the activity open with its current input.
        if (baseEntity.getCode() == 1) {
            this.activity.finish();
        }
    }
}
