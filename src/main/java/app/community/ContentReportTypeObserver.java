/*
 * Turns the report-type response into the activity's selectable list: on code 1 the types become
 * rows of a new ContentReportTypeListAdapter. Taps on those rows go to ReportTypeClickListener,
 * which records the chosen id on the activity.
 */
package app.community;

import com.evsaro.android.dd.databinding.ActivityContentReportBinding;
import com.evsaro.android.dd.expansion.entity.ContentReportTypeEntity;
import com.evsaro.android.dd.expansion.module.home.community.ContentReportActivity;
import com.evsaro.android.dd.expansion.module.home.community.adapter.ContentReportTypeListAdapter;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class ContentReportTypeObserver implements Consumer {

    public final ContentReportActivity activity;

    public ContentReportTypeObserver(ContentReportActivity contentReportActivity) {
        this.activity = contentReportActivity;
    }

    @Override
    public void accept(Object obj) {
        ContentReportTypeEntity reportTypeEntity = (ContentReportTypeEntity) obj;
        if (reportTypeEntity.getCode() == 1) {
            // A fresh adapter is built on each success, so the list starts with the new adapter's
            // own selection state.
            ContentReportTypeListAdapter adapter = new ContentReportTypeListAdapter(reportTypeEntity.getData().getContent());
            ((ActivityContentReportBinding) activity.binding).typeList.setAdapter(adapter);
            // Passing this observer lets the listener reach the activity through its activity
            // field.
            adapter.setOnItemClickListener(new ReportTypeClickListener(this, adapter));
        } else {
            // Codes other than 1 only show the server message; the list is not changed.
            ToastUtils2.show(reportTypeEntity.getMsg(), 0L);
        }
    }
}
