package app.community;

import com.evsaro.android.dd.expansion.module.home.community.ContentReportActivity;

public class ContentReportTypeErrorObserver implements bh.b_2 {

    public ContentReportTypeErrorObserver(ContentReportActivity contentReportActivity) {
    }

    /**
     * The value is ignored; calling this changes no state.
     */
    @Override
    public void a(Object obj) {

    }
}
