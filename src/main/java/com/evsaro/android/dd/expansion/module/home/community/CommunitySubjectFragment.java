/*
 * Shows the community subject feed: up to four featured subjects in a collapsing header, a
 * three-tab category navigator and a paged RecyclerView of subjects. initViews starts the
 * featured-subject request, handled by SubjectTopCallback with the view model, and loads the first
 * list page. Results arrive through observers on viewModel.subjectTopAlt and viewModel.subjectTop.
 * page and filterType are shared with the load-more listener, which advances page before each
 * loadSubjects call. Row clicks and featured-slot clicks all open /subject/detail with a subject
 * id.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Color;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.community.CommunitySubjectObserver;
import app.community.SubjectTabNavigatorAdapter;
import app.community.callback.SubjectTopCallback;
import app.community.callback.SubjectTopErrorCallback;
import app.dispatch.MultiCallbackHandler;
import app.navigation.RouteNavigationCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.google.android.material.appbar.AppBarLayout;
import com.evsaro.android.dd.databinding.FragmentCommunityHomeSubjectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.module.home.community.adapter.CommunityHomeSubjectAdapter;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

public class CommunitySubjectFragment extends BaseFragment<CommunityModel, FragmentCommunityHomeSubjectBinding> implements View.OnClickListener
{
    public View headerView;
    /**
     * Zero-based page index for the subject list; in this class only the load-more listener raises
     * it.
     */
    public int page = 0;
    public int filterType = 0;
    /**
     * Featured subjects for the header slots; null until set, and every slot click checks it
     * first.
     */
    public CommunitySubjectTopEntity.CommunitySubjectTop topEntity;
    public CommunityHomeSubjectAdapter subjectAdapter;
    public static final int DEFAULT_OFFSET = 0;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_community_home_subject;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        setToolbarVisible(false);
        binding.setClickListener(this);
        binding.refreshLayout.B = true;
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.h0 = new MultiCallbackHandler(this);
        // The back-to-top button appears only once abs(verticalOffset) reaches the total scroll
        // range, e.g. -250 of 250, and hides at offset 0. Partial offsets such as -100 return
        // early and change nothing.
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
        // A negative 156dp top margin lifts the list so its top overlaps the views above it by
        // that much.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rvSubject.getLayoutParams();
        params.topMargin = (int) (-getResources().getDimension(R.dimen.len_156dp));
        binding.rvSubject.setLayoutParams(params);
        //构建分类列表
        List<String> categories = new ArrayList<>();
        categories.add("推荐");
        categories.add("最热");
        categories.add("最新");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false); //是否自动调节title的长度
        SubjectTabNavigatorAdapter adapter = new SubjectTabNavigatorAdapter(this, categories);
        commonNavigator.setAdapter(adapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.rvSubject.setLayoutManager(new LinearLayoutManager(getActivity()));
        subjectAdapter = new CommunityHomeSubjectAdapter(new ArrayList<>());
        binding.rvSubject.setAdapter(subjectAdapter);
        BaseLoadMoreModule loadMoreModule = subjectAdapter.getLoadMoreModule();
        // Advancing page before loading means the first load-more asks for page 1 after the
        // initial page 0.
        loadMoreModule.setOnLoadMoreListener(() ->
        {
            ++page;
            loadSubjects();
        });
        loadMoreModule.setEnableLoadMore(true);
        // position indexes the adapter's current data, and that subject's id goes to the detail
        // route as id.
        subjectAdapter.setOnItemClickListener((_adapter, view, position) ->
        {
            ARouter.getInstance()
                    .build("/subject/detail")
                    .withString("id", subjectAdapter.getData().get(position).getId())
                    .navigation(getActivity(), new RouteNavigationCallback(2));
        });
        // One observer class serves both streams, told apart by the second argument: 0 for
        // subjectTopAlt, 1 for subjectTop.
        viewModel.subjectTopAlt.observe(this, new CommunitySubjectObserver(this, 0));
        viewModel.subjectTop.observe(this, new CommunitySubjectObserver(this, 1));
    }

    @Override
    public void initViews()
    {
        // Runs the featured-subject request on the IO scheduler and delivers to the callbacks on
        // the main thread; the subscription goes to viewModel.addCallback.
        viewModel.addCallback(ApiClient.getInstance().create(ApiService.class).getTopSubjects()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubjectTopCallback(viewModel), new SubjectTopErrorCallback(viewModel),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        loadSubjects();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // The four featured slots map to content indices 0 to 3. Each one returns early unless
            // topEntity exists and holds more items than its index, so with two items only the
            // first two slots respond.
            case R.id.cl_subject_first:
            {
                if (null == topEntity) return;
                if (topEntity.getContent().size() <= 0) return;
                ARouter.getInstance()
                        .build("/subject/detail")
                        .withString("id", topEntity.getContent().get(0).getId())
                        .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            }
            case R.id.iv_subject_part:
            {
                if (null == topEntity) return;
                if (topEntity.getContent().size() <= 1) return;
                ARouter.getInstance()
                        .build("/subject/detail")
                        .withString("id", topEntity.getContent().get(1).getId())
                        .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            }
            case R.id.iv_subject_part3:
            {
                if (null == topEntity) return;
                if (topEntity.getContent().size() <= 2) return;
                ARouter.getInstance()
                        .build("/subject/detail")
                        .withString("id", topEntity.getContent().get(2).getId())
                        .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            }
            case R.id.iv_subject_part4:
            {
                if (null == topEntity) return;
                if (topEntity.getContent().size() <= 3) return;
                ARouter.getInstance()
                        .build("/subject/detail")
                        .withString("id", topEntity.getContent().get(3).getId())
                        .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            }
            case R.id.iv_back_to_top:
            {
                // Only an AppBarLayout.Behavior can be reset: its offset goes back to
                // DEFAULT_OFFSET, the fully expanded position, the list returns to its first row
                // and the button is hidden. With other behaviors the click does nothing.
                CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior paramBehavior = param.getBehavior();
                if (paramBehavior instanceof AppBarLayout.Behavior)
                {
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) paramBehavior;
                    if (behavior.getTopAndBottomOffset() != DEFAULT_OFFSET) behavior.setTopAndBottomOffset(DEFAULT_OFFSET);
                    binding.rvSubject.scrollToPosition(0);
                    binding.coordinatorRoot.setBackgroundColor(Color.TRANSPARENT);
                    binding.ivBackToTop.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }

    public final void loadSubjects()
    {
        // Requests 20 subjects for the current page, with filterType sent as its decimal string,
        // e.g. 1 becomes "1".
        viewModel.loadSubjectTopsSimple(page, 20, filterType + "", "");
    }
}
