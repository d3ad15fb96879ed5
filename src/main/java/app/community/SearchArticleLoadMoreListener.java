package app.community;

import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

public class SearchArticleLoadMoreListener implements z4.d_2 {

    public final SearchItemFragment fragment;

    public SearchArticleLoadMoreListener(SearchItemFragment searchItemFragment) {
        this.fragment = searchItemFragment;
    }

    @Override
    public void a() {
        SearchItemFragment fragment = this.fragment;
        int defaultValue = SearchItemFragment.DEFAULT_VALUE;
        // offset is raised before the request, so offset 0 asks for 1. The observer lowers it back
        // on a null result.
        fragment.viewModel.searchArticles(++fragment.offset, 20, "2", fragment.keyword, null, null);
    }
}
