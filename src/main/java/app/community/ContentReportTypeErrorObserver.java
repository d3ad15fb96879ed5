/*
 * Receives errors from loading the report types and ignores them, leaving the type list as it was.
 */
package app.community;

import com.evsaro.android.dd.expansion.module.home.community.ContentReportActivity;
import io.reactivex.functions.Consumer;

public class ContentReportTypeErrorObserver implements Consumer {

    public ContentReportTypeErrorObserver(ContentReportActivity contentReportActivity) {
    }

    @Override
    public void accept(Object obj) {

    }
}
