package app.community;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.community.ContentReportActivity;

import toast.ToastUtils2;

public class ContentReportSubmitObserver implements bh.b_2 {

    public final ContentReportActivity activity;

    public ContentReportSubmitObserver(ContentReportActivity contentReportActivity) {
        this.activity = contentReportActivity;
    }

    @Override
    public void a(Object obj) {
        BaseEntity baseEntity = (BaseEntity) obj;
        // The message shows for every code. The activity finishes only on code 1; otherwise it
        // stays open.
        ToastUtils2.show(baseEntity.getMsg(), 0L);
        if (baseEntity.getCode() == 1) {
            this.activity.finish();
        }
    }
}
