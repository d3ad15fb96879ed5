/*
 * Requests the next page of subject search results when the list reaches its end.
 */
package app.community;

import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

public class SearchSubjectLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final SearchItemFragment fragment;

    public SearchSubjectLoadMoreListener(SearchItemFragment searchItemFragment) {
        this.fragment = searchItemFragment;
    }

    @Override
    public void onLoadMore() {
        SearchItemFragment fragment = this.fragment;
        int defaultValue = SearchItemFragment.DEFAULT_VALUE;
        // The pre-increment stores the new offset before the call, so SearchItemObserver can roll
        // it back on failure; 20 per page matches its last-page check.
        fragment.viewModel.loadSubjectTopsSimple(++fragment.offset, 20, "2", fragment.keyword);
    }
}
