/*
 * Routes through ARouter to "/subject/detail" with the tapped subject's id as the "id" extra,
 * using the fragment's activity as the navigation context.
 */
package collect;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.android.dd.expansion.module.home.mine.collect.CollectFragment;

/**
 * A tapped collected subject opens its detail page.
 */
public class SubjectItemClickListener implements OnItemClickListener {
    public final CollectFragment fragment;

    public SubjectItemClickListener(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current data, so the row must still be in
        // subjectAdapter's list when the tap is handled.
        ARouter.getInstance().build("/subject/detail")
                .withString("id", fragment.subjectAdapter.getData().get(position).getId())
                .navigation(fragment.getActivity());
    }
}
