/*
 * Shows one topic, identified by subjectId, with its header and a paged list of its articles.
 * Articles, topic detail and favourite users reach the page through CollectModel LiveData observed
 * in initViews. The detail is fetched directly in initData, with callbacks that receive the model,
 * not the activity. In base mode the detail request is skipped, the header and share button are
 * hidden, and a button leads back to SplashActivity. This class never assigns subjectDetail, so
 * sharing does nothing until other code sets it; updateFavState switches the favourite label
 * between its two states.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.databinding.ActivitySubjectDetailBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.SubjectDetailEntity;
import com.evsaro.android.dd.expansion.event.CloseSubjectDetailPageEvent;
import com.evsaro.android.dd.expansion.module.home.SplashActivity;
import com.evsaro.android.dd.expansion.module.home.community.adapter.CommunityArticleAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.CollectModel;
import com.evsaro.android.dd.expansion.popup.ShareCommonPopup;
import com.evsaro.common.base.BaseActivity;

import androidx.core.content.ContextCompat;

import app.util2.StatusBarUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import app.community.SharePosterCallback;
import app.community.SubjectDetailFavObserver;
import app.community.SubjectDetailObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.community.callback.SubjectDetailCallback;
import app.community.callback.SubjectDetailErrorCallback;

import razerdp.basepopup.BasePopupWindow;

import app.navigation.RouteNavigationCallback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.network.ApiClient;
import app.rx.Functions;
import io.reactivex.schedulers.Schedulers;
import app.network.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/subject/detail")
public class SubjectDetailActivity extends BaseActivity<CollectModel, ActivitySubjectDetailBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_detail;
    }

    @Autowired
    public String subjectId;

    @Autowired
    public boolean baseMode = false;

    public CommunityArticleAdapter articleAdapter;
    /**
     * Page counter that starts at 0 and goes up by one on each load-more.
     */
    public int page = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)binding.ivBack.getLayoutParams();
        float statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // The 14dp dimension plus the status bar height keeps the back button below the status
        // bar.
        int margin = (int) (getResources().getDimension(R.dimen.len_14dp) + statusHeight);
        layoutParams.topMargin = margin;
        binding.ivBack.setLayoutParams(layoutParams);
        binding.setClickListener(this);
        binding.rvArticle.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter = new CommunityArticleAdapter(new ArrayList<>());
        binding.rvArticle.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the tapped article by its id and passes baseMode on, so the reduced mode
                // carries into the article page.
                ARouter.getInstance().build("/article/detail")
                        .withString("article_id", articleAdapter.getData().get(position).getId())
                        .withBoolean("base_mode", baseMode)
                        .navigation(SubjectDetailActivity.this, new RouteNavigationCallback(2));
            }
        });

        BaseLoadMoreModule loadMoreModule = articleAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so loadArticles asks for the next page.
                page++;
                loadArticles();
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        // One observer class handles both the detail and the articles, told apart by 0 and 1.
        viewModel.subjectDetail.observe(this, new SubjectDetailObserver(this, 0));
        viewModel.article.observe(this, new SubjectDetailObserver(this, 1));
        viewModel.favUser.observe(this, new SubjectDetailFavObserver(this));
    }

    @Override
    public void initData() {
        if (!baseMode) {
            CollectModel model = viewModel;
            // Both callbacks receive the model, not this activity.
            model.addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .getSubjectDetail(subjectId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubjectDetailCallback(model), new SubjectDetailErrorCallback(model),
                            Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        } else {
            // In base mode no detail is fetched; share and header are hidden and the
            // close-base-mode views are shown.
            binding.ivShare.setVisibility(View.GONE);
            binding.clHeader.setVisibility(View.GONE);
            binding.tvAction.setVisibility(View.VISIBLE);
            binding.viewBgCloseBaseMode.setVisibility(View.VISIBLE);
        }

        // Articles load in both modes, starting from page 0 on first entry.
        loadArticles();
    }

    public final void loadArticles() {
        // Requests 20 articles for page, filtered by subjectId; the "0", empty string and null are
        // passed to the model unchanged.
        viewModel.loadArticles(page, 20, "0", "", subjectId, null);
    }

    public SubjectDetailEntity.SubjectDetail subjectDetail;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_share) {
            // Share waits for the detail, so a click before it is set does nothing.
            if (subjectDetail == null) {
                return;
            }
            BasePopupWindow popupWindow = new ShareCommonPopup(SubjectDetailActivity.this, subjectDetail.getShare_title(),
                    subjectDetail.getShare_url(), subjectDetail.getShare_logo(), subjectDetail.getShare_description(),
                    subjectDetail.getImage(), subjectDetail.getImage(), subjectDetail.getTitle(), subjectDetail.getSynopsis(),
                    subjectDetail.getBrowse_num(), new SharePosterCallback(SubjectDetailActivity.this));
            popupWindow.setPopupGravity(Gravity.BOTTOM);
            popupWindow.showPopupWindow();
        } else if (v.getId() == R.id.tv_fav) {
            // Asks the model for this topic's favourite users; the result arrives through favUser
            // and SubjectDetailFavObserver.
            viewModel.loadFavUsers(subjectId, "2");
        } else if (v.getId() == R.id.tv_close_base_mode) {
            // Leaving base mode starts over from SplashActivity and closes this page.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    public View emptyView;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Any CloseSubjectDetailPageEvent on the default bus closes this page, delivered on the main
     * thread; the subscription is enabled in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseSubjectDetailPageEvent(CloseSubjectDetailPageEvent event) {
        finish();
    }

    /**
     * A state of 1 means favourited: the label reads "已收藏" with no icon. Any other value shows
     * "收藏" with the add icon at the start.
     */
    public final void updateFavState(int state) {
        if (state == 1) {
            binding.tvFollow.setText("已收藏");
            binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            binding.tvFollow.setText("收藏");
            binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_subject_add_fav), null, null, null);
        }
    }
}
