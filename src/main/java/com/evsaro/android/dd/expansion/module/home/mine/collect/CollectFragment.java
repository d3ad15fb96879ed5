/*
 * Lists the current user's collected articles or topics, chosen by the "type" argument, and can
 * show a confirmation popup for cancelling a collection. initData attaches one adapter with click,
 * long-press and load-more listeners, and subscribes CollectObserver to CollectModel's
 * collectedArticle and collectedSubjectTop. A favUser result removes the row at position and swaps
 * in an empty view once the list is empty. A CancelFavEvent only marks a list as stale; onResume
 * then reloads it from page 0.
 */
package com.evsaro.android.dd.expansion.module.home.mine.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.android.dd.databinding.FragmentMyCollectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.event.CancelFavEvent;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.CollectArticleAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.CollectSubjectAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.CollectModel;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import collect.ArticleItemChildClickListener;
import collect.ArticleItemClickListener;
import collect.ArticleLoadMoreListener;
import collect.CancelConfirmListener;
import collect.CollectObserver;
import collect.SubjectItemChildClickListener;
import collect.SubjectItemClickListener;
import collect.SubjectLoadMoreListener;

public class CollectFragment extends BaseFragment<CollectModel, FragmentMyCollectBinding> {

    /**
     * "1" selects articles and any other value selects topics for setup. onResume reloads topics
     * only when the value is "2".
     */
    public String type;

    /**
     * Page index for load requests. onResume resets it to 0 before a reload.
     */
    public int page;

    /**
     * Index of the row removed when a non-null favUser result arrives, so it must be set before
     * that result comes in.
     */
    public int position;

    public CollectArticleAdapter articleAdapter;

    public CollectSubjectAdapter subjectAdapter;

    /**
     * Set by onCancelFavEvent and cleared by onResume when the matching list reloads.
     */
    public boolean articleFavCancelled;
    public boolean subjectFavCancelled;

    public View emptyView;

    /**
     * Builds a centred confirmation popup whose message depends on the fragment's type. The right
     * button gets a CancelConfirmListener holding the fragment, the item id and the popup.
     */
    public static void showCancelFavPopup(CollectFragment fragment, String id) {
        SystemMessageCommonPopup popup = new SystemMessageCommonPopup(fragment.getActivity());
        String content = "1".equals(fragment.type) ? "确定要取消收藏该文章吗?" : "确定要取消收藏该专题吗?";
        popup.messageText.setText(content);
        popup.rightButton.setText("确定");
        popup.leftButton.setText("取消");
        CancelConfirmListener confirmListener = new CancelConfirmListener(fragment, id, popup);
        popup.rightButton.setOnClickListener(confirmListener);
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);

        // Arguments must be set before this runs, as MyCollectActivity does for each tab.
        type = getArguments().getString("type");

        // Turns on the base class's EventBus handling, which onCancelFavEvent depends on.
        setEventBusEnabled(true);

        articleAdapter = new CollectArticleAdapter(new ArrayList<>());
        subjectAdapter = new CollectSubjectAdapter(new ArrayList<>());

        if ("1".equals(type)) {
            binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvData.setAdapter(articleAdapter);
        } else {
            binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvData.setAdapter(subjectAdapter);
        }

        // Only the attached adapter gets listeners. Long presses go to the ItemChildClickListener
        // classes.
        if ("1".equals(type)) {
            articleAdapter.setOnItemClickListener(new ArticleItemClickListener(this));
            articleAdapter.setOnItemLongClickListener(new ArticleItemChildClickListener(this));
            articleAdapter.getLoadMoreModule().setOnLoadMoreListener(new ArticleLoadMoreListener(this));
            articleAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            subjectAdapter.setOnItemClickListener(new SubjectItemClickListener(this));
            subjectAdapter.setOnItemLongClickListener(new SubjectItemChildClickListener(this));
            subjectAdapter.getLoadMoreModule().setOnLoadMoreListener(new SubjectLoadMoreListener(this));
            subjectAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }

        viewModel.collectedArticle.observe(this, new CollectObserver(this, 0));

        viewModel.collectedSubjectTop.observe(this, new CollectObserver(this, 1));

        // The loading dialog is dismissed on every favUser result, and only a non-null Info
        // removes the row at position. For example, with one article left, removeAt(0) leaves size
        // 0, so the list is reset and the empty view is shown; if rows remain, the method returns
        // early.
        viewModel.favUser.observe(this, o -> {
            FavUserEntity.Info info = (FavUserEntity.Info) o;
            dismissLoadingDialog();
            if (info != null) {
                if ("1".equals(type)) {
                    articleAdapter.removeAt(position);
                    if (articleAdapter.getData().size() != 0) {
                        return;
                    }
                    articleAdapter.setList(new ArrayList<>());
                    articleAdapter.setEmptyView(createEmptyView("暂无文章"));
                } else {
                    subjectAdapter.removeAt(position);
                    if (subjectAdapter.getData().size() != 0) {
                        return;
                    }
                    subjectAdapter.setList(new ArrayList<>());
                    subjectAdapter.setEmptyView(createEmptyView("暂无专题"));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    public int getStatusViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initViews() {
        if ("1".equals(type)) {
            // First load of 20 items for page `page`, which is 0 on a new fragment.
            viewModel.loadCommunityArticles(page, 20);
        } else {
            viewModel.loadSubjectTops(page, 20);
        }
    }

    /**
     * Runs on the main thread and only marks the matching list as stale, so the reload waits for
     * onResume. Event types other than 1 and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFavEvent(CancelFavEvent event) {
        if (event.type == 1) {
            articleFavCancelled = true;
        } else if (event.type == 2) {
            subjectFavCancelled = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emptyView = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so one event leads to one reload. The other list's
        // flag is left unchanged.
        if ("1".equals(type) && articleFavCancelled) {
            articleFavCancelled = false;
            page = 0;
            viewModel.loadCommunityArticles(page, 20);
        } else if ("2".equals(type) && subjectFavCancelled) {
            subjectFavCancelled = false;
            page = 0;
            viewModel.loadSubjectTops(page, 20);
        }
    }

    /**
     * Inflates the empty layout once and sets its text. Later calls reuse that view and ignore msg
     * until onDestroyView clears the cache.
     */
    public final View createEmptyView(String msg) {
        if (null == emptyView) {
            emptyView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.layout_loadsir_collect_empty, null);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
            tvEmpty.setText(msg);
        }
        return emptyView;
    }
}
