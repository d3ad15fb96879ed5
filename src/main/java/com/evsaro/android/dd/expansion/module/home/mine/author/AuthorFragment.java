/*
 * Shows one author's articles or topics in a single list, chosen by the "type" argument: "1"
 * attaches the article adapter and any other value attaches the subject adapter. initData reads
 * the arguments, attaches the adapter and its listeners, and subscribes AuthorFragmentObserver to
 * CommunityModel's article and subjectTop LiveData. initViews then asks the model for 20 items of
 * the current page for this author. type is set only in initData, so initViews requests nothing
 * unless initData has already run.
 */
package com.evsaro.android.dd.expansion.module.home.mine.author;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.android.dd.databinding.FragmentMyCollectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.CollectArticleAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.CollectSubjectAdapter;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

import author.ArticleItemClickListener;
import author.ArticleLoadMoreListener;
import author.AuthorFragmentObserver;
import author.SubjectItemClickListener;
import author.SubjectLoadMoreListener;

public class AuthorFragment extends BaseFragment<CommunityModel, FragmentMyCollectBinding> {

    /**
     * List kind from the arguments: "1" loads articles and "2" loads topics. Null or any other
     * value attaches the subject adapter but loads nothing.
     */
    public String type;

    public String authorId;

    /**
     * Page index passed to each load request. It starts at 0 and this class never changes it.
     */
    public int page;

    public CollectArticleAdapter articleAdapter;

    public CollectSubjectAdapter subjectAdapter;

    /**
     * Empty-state view cached by createEmptyView and cleared in onDestroyView.
     */
    public View emptyView;

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Without arguments, type and authorId stay null, so the subject adapter is attached and
        // initViews sends no request.
        if (getArguments() != null){
            type = getArguments().getString("type");
            authorId = getArguments().getString("author_id");
        }


        // Both adapters are created whatever the type, so neither field is ever null even though
        // only one adapter is attached.
        articleAdapter = new CollectArticleAdapter(new ArrayList<>());
        subjectAdapter = new CollectSubjectAdapter(new ArrayList<>());

        if ("1".equals(type)){
            binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvData.setAdapter(articleAdapter);
        }else {
            binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvData.setAdapter(subjectAdapter);
        }

        // Listeners go only on the attached adapter. Enabling load-more makes the adapter call the
        // load-more listener when the list is scrolled to its end.
        if ("1".equals(type)){
            articleAdapter.setOnItemClickListener(new ArticleItemClickListener(this));
            articleAdapter.getLoadMoreModule().setOnLoadMoreListener(new ArticleLoadMoreListener(this));
            articleAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }else {
            subjectAdapter.setOnItemClickListener(new SubjectItemClickListener(this));
            subjectAdapter.getLoadMoreModule().setOnLoadMoreListener(new SubjectLoadMoreListener(this));
            subjectAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }

        // Both streams are observed whatever the type. The second argument tells the shared
        // observer type which stream it serves: 0 for article, 1 for subjectTop.
        viewModel.article.observe(this, new AuthorFragmentObserver(this, 0));

        viewModel.subjectTop.observe(this, new AuthorFragmentObserver(this, 1));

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
        if ("1".equals(type)){
            // Requests 20 items from page `page`, with authorId as the last argument. The fixed
            // "1" and the nulls are passed through unchanged.
            viewModel.loadArticles(page, 20, "1", null, null,
                    authorId);
        }else if ("2".equals(type)){
            viewModel.loadSubjectTops(page, 20, "1",
                    null, authorId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache makes the next createEmptyView call inflate a fresh view after the
        // fragment's view is recreated.
        emptyView = null;
    }

    /**
     * Inflates the empty layout once, with no parent, and sets its text. Later calls return the
     * same view and ignore msg until onDestroyView clears the cache.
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
