package collect;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.evsaro.android.dd.expansion.module.home.mine.collect.CollectFragment;

/**
 * A long press on a collected article remembers its row and asks whether to cancel the collection.
 */
public class ArticleItemChildClickListener implements OnItemLongClickListener {
    public final CollectFragment fragment;

    public ArticleItemChildClickListener(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        fragment.position = position;
        CollectFragment.showCancelFavPopup(fragment, fragment.articleAdapter.getData().get(position).getId());
        return true;
    }
}
