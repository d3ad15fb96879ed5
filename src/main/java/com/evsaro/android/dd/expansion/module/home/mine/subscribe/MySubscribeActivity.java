/*
 * Lists the followed authors page by page and lets the user unfollow or follow each one again.
 * initViews wires the adapter, its tap handlers and load-more, then sends each of the two
 * view-model streams to a SubscribeObserver tagged 0 or 1, and initData asks for the first page. A
 * follow-button tap stores the row in clickedPosition before any request is made, so the later
 * answer can be matched to that row.
 */
package com.evsaro.android.dd.expansion.module.home.mine.subscribe;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.databinding.ActivityMySubscribeBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.FollowListEntity;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.SubscribeAuthorAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.CollectModel;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;

import java.util.ArrayList;

import app.subscribe.FocusClickListener;
import app.subscribe.SubscribeObserver;

/**
 * 我的关注: the followed authors (GET Community/followList, 20 a page from page 0), shown by
 * SubscribeObserver. The button of a row unfollows after a confirmation, or follows again; a row
 * opens the author's home.
 */
@Route(path = "/my/subscribe")
public class MySubscribeActivity extends BaseActivity<CollectModel, ActivityMySubscribeBinding> {

    public SubscribeAuthorAdapter adapter;
    /**
     * Starts at the int default of 0 and only grows: each load-more adds one to it before the next
     * page is requested.
     */
    public int page;
    /**
     * The row whose follow button was tapped; its state is updated when the answer arrives.
     */
    public int clickedPosition;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    public int getStatusViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initViews() {
        setTitle("我的关注");
        adapter = new SubscribeAuthorAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The author page is keyed by author_id, while the follow request below sends the item's
        // id instead.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/author/home")
                .withString("author_id", item(position).getAuthor_id())
                .navigation(this));
        adapter.setOnItemChildClickListener((a, view, position) -> onFocusClick(position));
        // Because the page is incremented before loadData runs, the second request sends page 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadData();
        });
        viewModel.focusList.observe(this, new SubscribeObserver(this, 0));
        viewModel.favUserStatus.observe(this, new SubscribeObserver(this, 1));
    }

    @Override
    public void initData() {
        loadData();
    }

    public void loadData() {
        viewModel.loadFocusList(page, 20);
    }

    public FollowListEntity.FocusItem item(int position) {
        // Rows are FocusItem objects, so the cast returns the row at position directly.
        return (FollowListEntity.FocusItem) adapter.getData().get(position);
    }

    public void onFocusClick(int position) {
        clickedPosition = position;
        FollowListEntity.FocusItem item = item(position);
        // An is_focus of "1" means the author is already followed, so unfollowing first asks for
        // confirmation. The popup's right button hands the item and the popup to
        // FocusClickListener; the left button gets no listener here.
        if ("1".equals(item.getIs_focus())) {
            SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
            popup.messageText.setText("确定不再关注该作者吗？");
            popup.setLeftButton(ContextCompat.getColor(this, R.color.color_333333), "取消");
            popup.setRightButton(ContextCompat.getColor(this, R.color.colorPrimary), "确定");
            popup.rightButton.setOnClickListener(new FocusClickListener(this, item, popup));
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        } else {
            // Following again skips the confirmation and sends the request at once, with a loading
            // dialog tagged "c" and stamped with the current time.
            viewModel.loadFavUserInfo(item.getId());
            showTaggedLoadingDialog("正在加载", System.currentTimeMillis(), "c");
        }
    }

    public void showSuccess() {
        hideStatus();
    }

    public void showError() {
        // On failure the activity's pending requests are cancelled; no error view is shown.
        cancelRequests();
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
