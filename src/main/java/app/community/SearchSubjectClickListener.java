/*
 * Opens the subject detail route for a tapped subject row in the search results.
 */
package app.community;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

import app.navigation.RouteNavigationCallback;

public class SearchSubjectClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final SearchItemFragment fragment;

    public SearchSubjectClickListener(SearchItemFragment searchItemFragment) {
        this.fragment = searchItemFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The tapped row's id from subjectAdapter goes in as the id extra. Navigation starts from
        // the fragment's activity, and RouteNavigationCallback receives 2 as given.
        ARouter.getInstance().build("/subject/detail").withString("id", this.fragment.subjectAdapter.getData().get(i).getId()).navigation(this.fragment.getActivity(), new RouteNavigationCallback(2));
    }
}
