package author;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evsaro.android.dd.expansion.module.home.mine.author.AuthorFragment;

/**
 * Load-more of the article list: the next page (page is advanced first).
 */
public class ArticleLoadMoreListener implements OnLoadMoreListener {
    public final AuthorFragment fragment;

    public ArticleLoadMoreListener(AuthorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.initViews();
    }
}
