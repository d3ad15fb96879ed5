package author;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evsaro.android.dd.expansion.module.home.mine.author.AuthorFragment;

/**
 * Load-more of the subject list: the next page (page is advanced first).
 */
public class SubjectLoadMoreListener implements OnLoadMoreListener {
    public final AuthorFragment fragment;

    public SubjectLoadMoreListener(AuthorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.initViews();
    }
}
