package app.community;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

import router.RouteCallback;

public class SearchArticleClickListener implements z4.b_2 {

    public final SearchItemFragment fragment;

    public SearchArticleClickListener(SearchItemFragment searchItemFragment) {
        this.fragment = searchItemFragment;
    }

    @Override
    public void g(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Opens the article detail route, passing the tapped row's id as article_id.
        h3.a_2.b().a("/article/detail").withString("article_id", this.fragment.articleAdapter.a_5.get(i).getId()).navigation(this.fragment.getActivity(), new RouteCallback(2));
    }
}
