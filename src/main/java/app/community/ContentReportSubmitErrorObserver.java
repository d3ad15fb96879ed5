package app.community;

import com.evsaro.android.dd.expansion.module.home.community.ContentReportActivity;

public class ContentReportSubmitErrorObserver implements bh.b_2 {

    public ContentReportSubmitErrorObserver(ContentReportActivity contentReportActivity) {
    }

    /**
     * The value is ignored, and the constructor argument is not kept.
     */
    @Override
    public void a(Object obj) {
    }
}
