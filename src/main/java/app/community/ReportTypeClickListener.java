/*
 * Records which report type was tapped on both the activity and the adapter, then redraws the list
 * to match.
 */
package app.community;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.module.home.community.adapter.ContentReportTypeListAdapter;

public class ReportTypeClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final ContentReportTypeObserver presenter;

    public final ContentReportTypeListAdapter adapter;

    public ReportTypeClickListener(ContentReportTypeObserver contentReportTypePresenter, ContentReportTypeListAdapter contentReportTypeListAdapter) {
        this.presenter = contentReportTypePresenter;
        this.adapter = contentReportTypeListAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Position i indexes the adapter's current data, so it must be a valid row index.
        presenter.activity.reportType = this.adapter.getData().get(i).getId();
        ContentReportTypeListAdapter adapter = this.adapter;
        // The adapter's selectedId is copied from the activity so both hold the same id;
        // notifyDataSetChanged rebinds every row, so the previously chosen row is redrawn as well.
        adapter.selectedId = this.presenter.activity.reportType;
        adapter.notifyDataSetChanged();
    }
}
