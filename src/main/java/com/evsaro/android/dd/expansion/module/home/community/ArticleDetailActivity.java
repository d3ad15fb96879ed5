/*
 * Shows one article, with its body in a WebView set as the header of a list driven by
 * CommunityArticleAdapter, and offers collect, share, comment, follow, author and report actions.
 * initViews wires the views and subscribes four ArticleDetailObserver instances to the view
 * model's LiveData; initData then requests the article by articleId. articleDetail is public and
 * never assigned in this class, so the click handlers treat null as not loaded yet. In base mode,
 * follow, author and report show a popup instead, and EventBus events keep the comment count and
 * follow label current.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.community.CloseBaseModeClick;
import com.evsaro.android.dd.databinding.ActivityArticleDetailBinding;
import com.evsaro.android.dd.databinding.LayoutArticleDetailHeaderBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ArticleDetailEntity;
import com.evsaro.android.dd.expansion.event.CloseSubjectDetailPageEvent;
import com.evsaro.android.dd.expansion.event.UpdateCommentEvent;
import com.evsaro.android.dd.expansion.event.UpdateFollowEvent;
import com.evsaro.android.dd.expansion.module.home.SplashActivity;
import com.evsaro.android.dd.expansion.module.home.community.adapter.CommunityArticleAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ArticleDetailModel;
import com.evsaro.android.dd.expansion.popup.CommentHealthPopup;
import com.evsaro.android.dd.expansion.popup.ShareCommonPopup;
import com.evsaro.android.dd.expansion.popup.SystemMessageWithTitlePopup;
import com.evsaro.common.base.BaseActivity;

import app.mine.callback.ArticleDetailFavUserLoader;
import app.mine.callback.ArticleDetailLoadErrorCallback;
import app.mine.callback.ArticleDetailFavUserStateCallback;
import app.mine.callback.ArticleDetailStateErrorCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.dispatch.MultiCallbackHandler;
import app.community.ArticleDetailJsCallback;
import app.community.ArticleDetailObserver;
import app.community.ArticleDetailWebViewClient;
import app.community.RouteUtils;
import app.webshell.JsBridge;
import app.navigation.RouteNavigationCallback;
import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

@Route(path = "/article/detail")
public class ArticleDetailActivity extends BaseActivity<ArticleDetailModel, ActivityArticleDetailBinding> implements View.OnClickListener {
    @Autowired
    public String articleId;
    /**
     * In base mode the bottom bar is hidden, a close-base-mode link and a mask appear, and several
     * actions route to showCloseBaseModePopup.
     */
    @Autowired
    public boolean baseMode;

    public CommunityArticleAdapter articleAdapter;
    /**
     * Null until the detail arrives; onClick and updateComment both read its fields.
     */
    public ArticleDetailEntity.Detail articleDetail;
    public LayoutArticleDetailHeaderBinding headerBinding;
    public WebView contentWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setEventBusEnabled(true);
        setTitle("文章详情");
        binding.setClickListener(this);

        if (baseMode) {
            binding.bottomBar.setVisibility(View.GONE);
            binding.closeBaseModeText.setVisibility(View.VISIBLE);
            binding.closeMask.setVisibility(View.VISIBLE);
        }
        binding.bottomBar.setVisibility(View.GONE);

        // The header is inflated with no parent and then passed to the adapter through
        // addHeaderView, so the article WebView lives inside the list.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_article_detail_header, null, false);
        headerBinding.setClickListener(this);

        contentWebView = headerBinding.webView;

        contentWebView.getSettings().setDomStorageEnabled(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setSupportZoom(true);
        contentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        contentWebView.getSettings().setAllowFileAccess(true);
        contentWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        contentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Unlike the online service page, this WebView uses compatibility mode, which lets an
        // HTTPS page load some HTTP content.
        contentWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        contentWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        contentWebView.getSettings().setUseWideViewPort(true);
        contentWebView.getSettings().setLoadWithOverviewMode(true);

        WebViewClient client = new ArticleDetailWebViewClient(this);
        contentWebView.setWebViewClient(client);
        contentWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        JsBridge jsBridge = new JsBridge(this, "",
                new ArticleDetailJsCallback(this));
        // Page scripts reach the bridge under the global name "yst"; the bridge is built with this
        // activity and an ArticleDetailJsCallback.
        contentWebView.addJavascriptInterface(jsBridge, "yst");

        articleAdapter = new CommunityArticleAdapter(new ArrayList<>(), true);
        articleAdapter.addHeaderView(headerBinding.getRoot());
        // Without an item animator, list updates redraw with no change animations.
        binding.commentList.setItemAnimator(null);
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new MultiCallbackHandler(this));

        // Each observer gets a distinct index matching the order of the LiveData fields here: 0
        // for detail through 3 for favUserDetail.
        viewModel.detail.observe(this,
                new ArticleDetailObserver(this, 0));
        viewModel.communityArticle.observe(this,
                new ArticleDetailObserver(this, 1));
        viewModel.favUserInfo.observe(this,
                new ArticleDetailObserver(this, 2));
        viewModel.favUserDetail.observe(this,
                new ArticleDetailObserver(this, 3));
    }

    /**
     * Reads assets/index.html as UTF-8 and appends the lines with their line breaks dropped, so
     * two lines "<p>a</p>" and "<p>b</p>" come back as one string. Any IOException gives an empty
     * string.
     */
    public String readIndexHtml() {
        try {
            InputStream is = getAssets().open("index.html");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            reader.close();
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initData() {
        // articleId comes from the launch extras and may be null if none was passed.
        viewModel.loadArticleDetail(articleId);
    }

    public static final int defaultFlag = 0;

    /**
     * Posts CloseSubjectDetailPageEvent for any subscribed screens, then starts SplashActivity and
     * finishes this page.
     */
    public final void closeSubjectDetail(){
        EventBus.getDefault().post(new CloseSubjectDetailPageEvent());
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The popup cannot be dismissed by an outside tap or by back; only its confirm button gets a
     * listener here, CloseBaseModeClick.
     */
    public final void showCloseBaseModePopup() {
        SystemMessageWithTitlePopup closeSubjectFeedWindow = new SystemMessageWithTitlePopup(this);
        closeSubjectFeedWindow.setOutSideDismiss(false);
        closeSubjectFeedWindow.setBackPressEnable(false);
        closeSubjectFeedWindow.setPopupGravity(Gravity.CENTER);
        closeSubjectFeedWindow.showPopupWindow();
        closeSubjectFeedWindow.confirmButton.setText("前往关闭");
        closeSubjectFeedWindow.cancelButton.setText("取消");
        closeSubjectFeedWindow.messageText.setText("关闭基本功能模式，" +
                "发现更多有趣内容，开启更多体验，要前往关闭吗？");
        String title = getString(R.string.pop_common_title_hint);
        closeSubjectFeedWindow.titleText.setText(title);

        closeSubjectFeedWindow.getContentView().findViewById(R.id.popup_confirm).setOnClickListener(new CloseBaseModeClick(this));
    }

    @Override
    public void onClick(View v) {
        // Cases that return are done. Cases that break, because articleDetail or its author is
        // still null, fall through to reloading the article: tapping comment before the detail
        // arrives triggers loadArticleDetail.
        switch (v.getId()) {
            case R.id.iv_collect: {
                ArticleDetailModel model = viewModel;
                String id = articleId;
                // The request runs on an IO thread and reports on the main thread. The Disposable
                // from subscribe goes to the view model through addCallback, and both the success
                // and the error consumer receive the model.
                model.addCallback(ApiClient.getInstance().create(ApiService.class).collectArticle(id, "1")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ArticleDetailFavUserLoader(model), new ArticleDetailLoadErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                return;
            }
            case R.id.iv_share:
                // Sharing with no loaded detail just returns and, unlike the comment and follow
                // cases, does not reload.
                if (articleDetail == null) return;
                ShareCommonPopup sharePopup = new ShareCommonPopup(this, articleDetail.getShare_title(), articleDetail.getShare_url(),
                        articleDetail.getShare_logo(), articleDetail.getShare_description(), articleDetail.getCover(),
                        articleDetail.getCover(), articleDetail.getTitle(), articleDetail.getSubtitle(),
                        articleDetail.getBrowse_num(), null);
                sharePopup.setPopupGravity(Gravity.BOTTOM);
                sharePopup.showPopupWindow();
                return;
            case R.id.tv_comment:
                if (articleDetail == null) {
                    break;
                }
                // The two comment entry points open the same popup and differ only in the final
                // boolean: true here, false for iv_comment.
                CommentHealthPopup commentPopup = new CommentHealthPopup(this,
                        articleId, articleDetail.getComment_num(), true);
                commentPopup.setPopupGravity(Gravity.BOTTOM);
                commentPopup.showPopupWindow();
                return;
            case R.id.iv_comment:
                if (articleDetail == null) {
                    break;
                }
                CommentHealthPopup commentHealthPopup = new CommentHealthPopup(this,
                        articleId, articleDetail.getComment_num(), false);
                commentHealthPopup.setPopupGravity(Gravity.BOTTOM);
                commentHealthPopup.showPopupWindow();
                return;
            case R.id.tv_subscribe: {
                if (articleDetail == null || articleDetail.getAuthor() == null) {
                    break;
                }
                // Base mode is checked only after the detail check, so with no detail the tap
                // reloads instead of showing the popup.
                if (baseMode) {
                    showCloseBaseModePopup();
                    return;
                }
                ArticleDetailModel model = viewModel;
                String authorId = articleDetail.getAuthor().getId();
                model.addCallback(ApiClient.getInstance().create(ApiService.class).followAuthor(authorId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ArticleDetailFavUserStateCallback(model), new ArticleDetailStateErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                return;
            }
            case R.id.cl_author:
                if (articleDetail == null || articleDetail.getAuthor() == null) {
                    break;
                }
                if (baseMode) {
                    showCloseBaseModePopup();
                    return;
                }
                // Opens the author page through ARouter with the author's id;
                // RouteNavigationCallback(2) receives the routing outcome.
                ARouter.getInstance().build("/author/home")
                        .withString("author_id", articleDetail.getAuthor().getId())
                        .navigation(this, new RouteNavigationCallback(2));
                return;
            case R.id.tv_report:
                // Report needs only articleId, not a loaded detail, so it never falls through to a
                // reload.
                if (baseMode) {
                    showCloseBaseModePopup();
                    return;
                }
                RouteUtils.buildPostcard("/content/report",
                        "source", "2")
                        .withString("id", articleId)
                        .navigation(this, new RouteNavigationCallback(2));
                return;
            case R.id.tv_close_base_mode:
                closeSubjectDetail();
                return;
            default:
                return;
        }
        viewModel.loadArticleDetail(articleId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(UpdateCommentEvent updateCommentEvent) {
        try {
            // Each UpdateCommentEvent adds one, so "5" becomes "6" and the count shows. A null
            // articleDetail or a non-numeric count throws before anything is stored and is caught,
            // leaving everything as it was.
            int commentCount = Integer.parseInt(articleDetail.getComment_num());
            commentCount++;
            articleDetail.setComment_num(String.valueOf(commentCount));
            // Only a stored count below zero can end at zero or less: "-1" becomes 0, and the
            // label is hidden but keeps its space.
            if (commentCount > 0) {
                binding.commentCountText.setVisibility(View.VISIBLE);
            } else {
                binding.commentCountText.setVisibility(View.INVISIBLE);
            }
            binding.commentCountText.setText(String.valueOf(commentCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFollow(UpdateFollowEvent updateFollowEvent) {
        // is_follow of 1 shows the followed label; any other value shows the follow label.
        headerBinding.subscribeText.setText((updateFollowEvent.is_follow == 1) ? "已关注" : "关注");
    }
}
