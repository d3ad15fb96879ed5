package collect;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evsaro.android.dd.expansion.module.home.mine.collect.CollectFragment;

/**
 * Load-more of the collected articles: the next page (page is advanced first).
 */
public class ArticleLoadMoreListener implements OnLoadMoreListener {
    public final CollectFragment fragment;

    public ArticleLoadMoreListener(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.initViews();
    }
}
