/*
 * Opens the article detail route for a tapped row, passing its id as "article_id".
 */
package author;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.android.dd.expansion.module.home.mine.author.AuthorFragment;

/**
 * A tapped article opens its detail page.
 */
public class ArticleItemClickListener implements OnItemClickListener {
    public final AuthorFragment fragment;

    public ArticleItemClickListener(AuthorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The id comes from the fragment's article adapter, not the adapter argument, so this
        // listener belongs on that adapter; position indexes its data directly.
        ARouter.getInstance().build("/article/detail")
                .withString("article_id", fragment.articleAdapter.getData().get(position).getId())
                .navigation(fragment.getActivity());
    }
}
