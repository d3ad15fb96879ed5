/*
 * Shows one tab of search results in a single list: articles when the "type" argument is "1",
 * topics otherwise. It waits for a SearchEvent, stores the keyword, resets offset to 0 and asks
 * the CommunityModel for the first 20 matches. Results come back through the model's article or
 * subjectTop LiveData into SearchItemObserver instances. Both adapters are built, but only the one
 * for this fragment's type is attached and given click and load-more listeners. Those listeners
 * receive this fragment, whose public keyword and offset fields hold the current search.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.evsaro.android.dd.databinding.FragmentMyCollectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.SearchEvent;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.CollectArticleAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.CollectSubjectAdapter;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

import app.community.SearchArticleClickListener;
import app.community.SearchArticleLoadMoreListener;
import app.community.SearchItemObserver;
import app.community.SearchSubjectClickListener;
import app.community.SearchSubjectLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.ShopManageFragmentListener;

public class SearchItemFragment extends BaseFragment<CommunityModel, FragmentMyCollectBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    /**
     * "1" or "2" as set by SearchHomeActivity; it is read once in initData.
     */
    public String fragmentType;

    public CollectArticleAdapter articleAdapter;

    public CollectSubjectAdapter subjectAdapter;

    /**
     * Paging start for the current keyword; each new search sets it back to 0.
     */
    public int offset;

    public String keyword;

    @Override
    public int getStatusViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initViews() {
        // Deferred 20 ms through the list view's message queue, so it runs after initViews has
        // returned.
        binding.rvData.postDelayed(new ShopManageFragmentListener(this), 20);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Arguments must be set before the fragment is shown; otherwise getArguments() returns
        // null and this line throws.
        fragmentType = getArguments().getString("type");
        setEventBusEnabled(true);
        // Both adapters are created whatever the type, so neither field is null after initData.
        articleAdapter = new CollectArticleAdapter(new ArrayList<>());
        subjectAdapter = new CollectSubjectAdapter(new ArrayList<>());
        if ("1".equals(fragmentType)) {
            binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvData.setAdapter(articleAdapter);
        } else {
            binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvData.setAdapter(subjectAdapter);
        }

        if ("1".equals(fragmentType)) {
            articleAdapter.setOnItemClickListener(new SearchArticleClickListener(this));
            BaseLoadMoreModule loadMoreModule = articleAdapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new SearchArticleLoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
        } else {
            subjectAdapter.setOnItemClickListener(new SearchSubjectClickListener(this));
            BaseLoadMoreModule loadMoreModule = subjectAdapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new SearchSubjectLoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
        }

        // Both LiveData are observed whatever the type. The second argument tells the shared
        // observer class which one it handles: 0 for articles, 1 for topics.
        viewModel.article.observe(this, new SearchItemObserver(this, 0));
        viewModel.subjectTop.observe(this, new SearchItemObserver(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        keyword = event.content;
        offset = 0;
        // initData treats anything but "1" as topics, but this handler loads topics only for "2";
        // any other type ignores the search.
        if ("1".equals(fragmentType)) {
            // Requests 20 items starting at offset; the "2" and the two nulls are passed to the
            // model unchanged.
            viewModel.loadArticles(offset, 20, "2", keyword, null, null);
        } else if ("2".equals(fragmentType)) {
            viewModel.loadSubjectTopsSimple(offset, 20, "2", keyword);
        }
    }

    public View emptyView;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflated once and cached. Later calls return the same view with the first call's text and
     * ignore emptyText.
     */
    public final View createEmptyView(String emptyText) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_collect_empty, null);
            TextView tvTitle = emptyView.findViewById(R.id.tv_empty);
            tvTitle.setText(emptyText);
        }
        return emptyView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached view together with the fragment's views means the next
        // createEmptyView inflates a fresh one.
        emptyView = null;
    }

    /**
     * Hides the soft keyboard for whichever view has focus. Any failure, such as getActivity()
     * being null after detach, is printed and ignored.
     */
    public final void hideKeyboard() {
        try {
            if (getActivity().getCurrentFocus() != null) {
                ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
