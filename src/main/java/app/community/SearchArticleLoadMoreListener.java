/*
 * Requests the next page of article search results when the list reaches its end.
 */
package app.community;

import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

public class SearchArticleLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final SearchItemFragment fragment;

    public SearchArticleLoadMoreListener(SearchItemFragment searchItemFragment) {
        this.fragment = searchItemFragment;
    }

    @Override
    public void onLoadMore() {
        SearchItemFragment fragment = this.fragment;
        int defaultValue = SearchItemFragment.DEFAULT_VALUE;
        // The pre-increment stores the new offset before the call, so SearchItemObserver can roll
        // it back on failure; 20 per page matches its last-page check.
        fragment.viewModel.loadArticles(++fragment.offset, 20, "2", fragment.keyword, null, null);
    }
}
