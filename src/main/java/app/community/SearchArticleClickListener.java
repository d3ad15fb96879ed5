/*
 * Opens the article detail route for a tapped article row in the search results.
 */
package app.community;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

import app.navigation.RouteNavigationCallback;

public class SearchArticleClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final SearchItemFragment fragment;

    public SearchArticleClickListener(SearchItemFragment searchItemFragment) {
        this.fragment = searchItemFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The tapped row's id from articleAdapter goes in as the article_id extra. Navigation
        // starts from the fragment's activity, and RouteNavigationCallback receives 2 as given.
        ARouter.getInstance().build("/article/detail").withString("article_id", this.fragment.articleAdapter.getData().get(i).getId()).navigation(this.fragment.getActivity(), new RouteNavigationCallback(2));
    }
}
