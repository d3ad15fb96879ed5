package collect;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evsaro.android.dd.expansion.module.home.mine.collect.CollectFragment;

/**
 * Load-more of the collected subjects: the next page (page is advanced first).
 */
public class SubjectLoadMoreListener implements OnLoadMoreListener {
    public final CollectFragment fragment;

    public SubjectLoadMoreListener(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.initViews();
    }
}
