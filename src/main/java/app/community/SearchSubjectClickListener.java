package app.community;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

import router.RouteCallback;

public class SearchSubjectClickListener implements z4.b_2 {

    public final SearchItemFragment fragment;

    public SearchSubjectClickListener(SearchItemFragment searchItemFragment) {
        this.fragment = searchItemFragment;
    }

    @Override
    public void g(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Opens the subject detail route, passing the tapped row's id under the key id.
        h3.a_2.b().a("/subject/detail").withString("id", this.fragment.subjectAdapter.a_5.get(i).getId()).navigation(this.fragment.getActivity(), new RouteCallback(2));
    }
}
