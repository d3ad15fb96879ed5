/*
 * Shows a paged comment list for one target at four fifths of the screen height, with hottest and
 * latest sort tabs and an optional bottom input sheet. loadComments fetches pages of 20 using the
 * shared page and tabIndex fields, and load-more increments page before each fetch. The response,
 * item child clicks and submitted comments go to CommentHealthResponse instances built with this
 * popup and codes 2, 0 and 1. Tab taps and the close tap go to CommentHealthTabClick.
 */
package com.evsaro.android.dd.expansion.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.DisplayUtils;
import app.listener.ActionClickListener;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.popup.callback.CommentHealthResponse;
import app.popup.callback.CommentHealthTabClick;
import app.util2.MmkvStore;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.evsaro.android.dd.databinding.PopupCommentHealthBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.popup.adapter.CommentDetailAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;
import observer.ErrorConsumers;

public class CommentHealthPopup extends BasePopupWindow {
    public static final int DEFAULT_TAB = 0;

    public PopupCommentHealthBinding binding;
    /**
     * As updateTabs shows, 1 highlights the hottest tab and any other value the latest. It is also
     * sent as the sort value of each request.
     */
    public int tabIndex = 1;
    public Context context;
    /**
     * Page index sent to the API; it starts at 0, and the load-more listener adds one before each
     * fetch.
     */
    public int page;
    public int totalCount;
    /** Row of the comment whose like is being sent; the like reply updates that row. */
    public int lastCount;
    public String targetId;
    public String commentCount;
    public CommentDetailAdapter adapter;
    public View emptyView;

    public CommentHealthPopup(Activity context, String targetId, String commentCount, boolean isLogin) {
        super(context, 0, 0);
        this.context = context;
        this.targetId = targetId;
        this.commentCount = commentCount;
        binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.popup_comment_health, null, false);
        // 初始化内容视图，已有上下文时立即执行
        setContentView(binding.getRoot());

        int screenHeight = DisplayUtils.getDisplayMetrics(context).heightPixels;
        // For example, a screen 2400 pixels tall gives 2400 * 4 / 5 = 1920. The check skips
        // setHeight only for screen heights of 0 or 1.
        int popHeight = screenHeight * 4 / 5;
        // 设置弹窗高度
        if (popHeight != 0) {
            setHeight(popHeight);
        }


        binding.ivClose.setOnClickListener(new CommentHealthTabClick(this, 0));
        // A missing count or "0" shows the plain title; otherwise the count is appended in
        // full-width brackets.
        if (TextUtils.isEmpty(commentCount) || "0".equals(commentCount)) {
            binding.tvComment.setText("精彩评论");
        } else {
            binding.tvComment.setText("精彩评论（" + commentCount + "）");
        }

        binding.tvHottest.setOnClickListener(new CommentHealthTabClick(this, 1));
        binding.tvLatest.setOnClickListener(new CommentHealthTabClick(this, 2));

        binding.rvData.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommentDetailAdapter(new ArrayList<>());

        // With no item animator, updated rows redraw without the default change animation.
        binding.rvData.setItemAnimator(null);
        binding.rvData.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommentHealthResponse(this, 0));
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadComments();
            }

        });
        loadMoreModule.setEnableLoadMore(true);
        binding.tvCommentBtn.setOnClickListener(new ActionClickListener(this, context));
        loadComments();

        // The input sheet opens at once only for logged-in users; taps on the comment button go
        // through ActionClickListener instead.
        if (isLogin) {
            showBottomInput(context);
        }
    }

    public void loadComments() {
        // A new service is created on each call. The request runs on the io scheduler, and its
        // result and errors are delivered on the main thread.
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.getArticleComments(targetId, page, 20, tabIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentHealthResponse(this, 2), ErrorConsumers.DEFAULT, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    public final void updateTabs() {
        // Highlighting depends only on tabIndex == 1. The active tab gets white text and the
        // rounded background, and the other gets color_A1A1A1 with background resource 0, which
        // clears it.
        binding.tvHottest.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), tabIndex == 1 ? R.color.white : R.color.color_A1A1A1));
        binding.tvHottest.setBackgroundResource(tabIndex == 1 ? R.drawable.shape_corner12_ed2f29 : 0);
        binding.tvLatest.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), tabIndex == 1 ? R.color.color_A1A1A1 : R.color.white));
        binding.tvLatest.setBackgroundResource(tabIndex == 1 ? 0 : R.drawable.shape_corner12_ed2f29);
    }

    public final void showBottomInput(Context context) {
        // Submitted text goes to a CommentHealthResponse with code 1. The sheet is configured to
        // open the keyboard and to be destroyed when dismissed.
        CommentBottomPopup view = new CommentBottomPopup(context, new CommentHealthResponse(this, 1));
        PopupInfo config = new PopupInfo();
        config.autoOpenSoftInput = true;
        config.isDestroyOnDismiss = true;
        config.xPopupCallback = new MmkvStore(1) {
            @Override
            public void onDismiss(BasePopupView popupView) {

            }

            @Override
            public void onShow(BasePopupView popupView) {

            }
        };
        view.a = config;
        view.r();
    }
}
