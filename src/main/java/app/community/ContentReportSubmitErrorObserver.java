/*
 * Receives errors from the report submission and takes no action, so the activity stays open as it
 * was.
 */
package app.community;

import com.evsaro.android.dd.expansion.module.home.community.ContentReportActivity;
import io.reactivex.functions.Consumer;

public class ContentReportSubmitErrorObserver implements Consumer {

    public ContentReportSubmitErrorObserver(ContentReportActivity contentReportActivity) {
    }

    @Override
    public void accept(Object obj) {
    }
}
