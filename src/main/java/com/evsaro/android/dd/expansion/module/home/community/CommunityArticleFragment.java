/*
 * Shows the community article feed: a banner header inside a collapsing AppBarLayout, a three-tab
 * category navigator and a paged RecyclerView of articles. initViews starts the banner request,
 * handled by CommunityBannerCallback with the view model, and loads the first article page.
 * Results come back through observers on viewModel.banner and viewModel.article, which are
 * registered in initData. page and filterType are shared state: the load-more listener advances
 * page before each loadArticles call, which sends both to the view model. Banner header clicks and
 * article row clicks both go through jumpTo, which picks a route from a type code.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Color;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.community.CommunityIndicatorAdapter;
import app.community.CommunityFragmentObserver;
import app.community.RouteUtils;
import app.community.callback.CommunityBannerCallback;
import app.community.callback.CommunityBannerErrorCallback;
import app.dispatch.MultiCallbackHandler;
import app.router.RouteNavigator;
import app.navigation.RouteNavigationCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util2.RequestHelper;
import app.util2.UserSession;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.evsaro.android.dd.databinding.FragmentCommunityHomeArticleBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.AppUserInfoBean;
import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.evsaro.android.dd.expansion.module.home.community.adapter.CommunityArticleAdapter;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.base.GlobalApplication;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

public class CommunityArticleFragment extends BaseFragment<CommunityModel, FragmentCommunityHomeArticleBinding> implements View.OnClickListener
{
    public View headerView;
    /**
     * Zero-based page index for article requests; in this class only the load-more listener raises
     * it.
     */
    public int page = 0;
    /**
     * Chooses which banner a header click opens; it must lie within the banner list, or get
     * throws.
     */
    public int bannerIndex;
    public int filterType = 0;
    /**
     * Latest banner response, null until set; header clicks do nothing while it is null.
     */
    public CommunityBannerEntity bannerEntity;
    public CommunityArticleAdapter articleAdapter;
    public View emptyView;
    public static final int DEFAULT_OFFSET = 0;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_community_home_article;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        setToolbarVisible(false);
        binding.setClickListener(this);
        binding.banner.setIndicator(new RectangleIndicator(getActivity()));
        binding.banner.setIntercept(false);

        // Shows back-to-top only when the app bar is fully collapsed and hides it at full
        // expansion. With a scroll range of 300, an offset of -150 returns early and leaves the
        // button as it was, while -300 shows it.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                if (verticalOffset == 0)
                {
                    if (binding.ivBackToTop.isShown()) binding.ivBackToTop.setVisibility(View.GONE);
                }
                else
                {
                    if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) return;
                    if (!binding.ivBackToTop.isShown()) binding.ivBackToTop.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.refreshLayout.B = true;
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.h0 = new MultiCallbackHandler(this);
        // A negative 155dp top margin lifts the list so its top overlaps the views above it by
        // that much; the cast needs MarginLayoutParams from the parent.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rvHome.getLayoutParams();
        params.topMargin = (int) (-getResources().getDimension(R.dimen.len_155dp));
        binding.rvHome.setLayoutParams(params);
        //构建分类列表
        List<String> categories = new ArrayList<>();
        categories.add("推荐");
        categories.add("最热");
        categories.add("最新");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false); //是否自动调节title的长度
        CommunityIndicatorAdapter adapter = new CommunityIndicatorAdapter(this, categories);
        commonNavigator.setAdapter(adapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleAdapter = new CommunityArticleAdapter(new ArrayList<>());
        binding.rvHome.setAdapter(articleAdapter);
        // position indexes the adapter's current data; type "2" makes jumpTo open that article's
        // detail.
        articleAdapter.setOnItemClickListener((_adapter, view, position) ->
                jumpTo("2", articleAdapter.getData().get(position).getId()));
        BaseLoadMoreModule loadMoreModule = articleAdapter.getLoadMoreModule();
        // page is advanced before the load, so the first load-more asks for page 1 after the
        // initial page 0.
        loadMoreModule.setOnLoadMoreListener(() ->
        {
            ++page;
            loadArticles();
        });
        loadMoreModule.setEnableLoadMore(true);
        viewModel.banner.observe(this, new CommunityFragmentObserver(this, 0));
        viewModel.article.observe(this, new CommunityFragmentObserver(this, 1));
    }

    @Override
    public void initViews()
    {
        // The banner request runs on the IO scheduler with callbacks on the main thread, and its
        // subscription is handed to viewModel.addCallback.
        viewModel.addCallback(ApiClient.getInstance().create(ApiService.class).getCommunityBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommunityBannerCallback(viewModel), new CommunityBannerErrorCallback(viewModel),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        loadArticles();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.cl_article_header:
            {
                // The tap is ignored until a banner response exists; after that, the jump type and
                // source of the banner at bannerIndex go to jumpTo.
                if (bannerEntity == null) return;
                jumpTo(bannerEntity.getData().getBanner().get(bannerIndex).getJump_type(),
                        bannerEntity.getData().getBanner().get(bannerIndex).getSource());
                break;
            }
            case R.id.iv_back_to_top:
            {
                // Resets only an AppBarLayout.Behavior: offset DEFAULT_OFFSET puts the bar fully
                // expanded, the list returns to its first row and the button is hidden. With any
                // other behavior the click does nothing.
                CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior paramBehavior = param.getBehavior();
                if (paramBehavior instanceof AppBarLayout.Behavior)
                {
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) paramBehavior;
                    if (behavior.getTopAndBottomOffset() != DEFAULT_OFFSET) behavior.setTopAndBottomOffset(DEFAULT_OFFSET);
                    binding.rvHome.scrollToPosition(0);
                    binding.coordinatorRoot.setBackgroundColor(Color.TRANSPARENT);
                    binding.ivBackToTop.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Routes by type code: "1" opens the mall web page at source, "2" opens the article detail
     * with source as article_id, and "5" passes source to RouteNavigator. Other codes start no
     * navigation, and a null type matches none because equals is called on the literal.
     */
    public final void jumpTo(String type, String source)
    {
        if ("1".equals(type))
        {
            // The mall page gets a Gson JSON string holding the user id from UserSession and the
            // device id, with the other fields empty or null.
            AppUserInfoBean userInfo = new AppUserInfoBean("", "", "",
                    UserSession.getInstance().getUserId(), "", "", "",
                    RequestHelper.getDeviceId(GlobalApplication.instance),
                    "", "", "", null, null,
                    null, "");
            String json = new Gson().toJson(userInfo);
            ARouter.getInstance().build("/other/mall/web")
                    .withString("url", source)
                    .withBoolean("hide_navi", true)
                    .withString("page_name", "")
                    .withString("mall_info", json)
                    .navigation();
        }
        else if ("2".equals(type))
            RouteUtils.buildPostcard("/article/detail", "article_id", source).navigation(getActivity(), new RouteNavigationCallback(2));
        else if ("4".equals(type))
        {

        }
        else if ("5".equals(type))
        {
            RouteNavigator.getInstance().navigate(source);
        }
    }

    public final void loadArticles()
    {
        // Requests 20 articles for the current page, with filterType sent as its decimal string,
        // e.g. 2 becomes "2".
        viewModel.loadArticles(page, 20, filterType + "", "", null, null);
    }
}
