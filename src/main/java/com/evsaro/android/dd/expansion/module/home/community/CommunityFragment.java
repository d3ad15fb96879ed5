/*
 * Hosts the community home screen: a search-hint marquee above a two-page ViewPager2 holding the
 * article feed and the subject feed. initViews requests search keywords, handled by
 * SearchHintCallback with the view model. The observer on viewModel.tagList copies each non-empty
 * list into notices and starts the marquee. Clicks either switch pages or open search with the
 * index of the page being shown.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.community.CommunityMarqueeListener;
import app.community.CommunityTabPageCallback;
import app.community.callback.SearchHintCallback;
import app.community.callback.SearchHintErrorCallback;
import app.navigation.RouteNavigationCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util2.StatusBarUtil;
import app.widget.marquee.MarqueeStarter;

import com.evsaro.android.dd.databinding.FragmentCommunityBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.widget.marqueeview.MarqueeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

public class CommunityFragment extends BaseFragment<CommunityModel, FragmentCommunityBinding> implements View.OnClickListener
{
    /**
     * Backing list for the marquee; it is cleared and refilled on each non-empty tagList update
     * and keeps its old contents otherwise.
     */
    public List<String> notices = new ArrayList<>();

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_community;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        setToolbarVisible(false);
        binding.setClickListener(this);

        // Places tvAction 3dp below the status bar by adding the status bar height to its top
        // margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvAction.getLayoutParams();
        params.topMargin = (int) (getResources().getDimension(R.dimen.len_3dp)
                + StatusBarUtil.getStatusBarHeight(getActivity()));
        binding.tvAction.setLayoutParams(params);

        binding.searchHintView.setOnItemClickListener(new CommunityMarqueeListener(this));
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new CommunityArticleFragment());
        fragments.add(new CommunitySubjectFragment());
        // With two pages, a limit of 3 keeps both pages created while the other is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With state saving off, ViewPager2 neither saves nor restores its own state, such as the
        // current page.
        binding.viewPager.setSaveEnabled(false);
        BasePagerAdapter adapter = new BasePagerAdapter(getActivity(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new CommunityTabPageCallback(this));
        // Raise the inner RecyclerView's touch slop so a page change needs a longer swipe
        ViewPager2 viewPager = binding.viewPager;
        try
        {
            // Private fields are read by name through reflection. If either field is missing or
            // access fails, the exception is printed and the default slop stays; otherwise a slop
            // of 8 pixels becomes 32.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            touchSlopField.set(recyclerView, ((Integer) touchSlopField.get(recyclerView)).intValue() * 4);
        }
        catch (NoSuchFieldException | IllegalAccessException e)
        {
            e.printStackTrace();
        }
        viewModel.tagList.observe(this, new Observer<List<String>>()
        {
            @Override
            public void onChanged(List<String> strings)
            {
                // A null or empty list is ignored, so the marquee keeps showing the previous
                // keywords.
                if (strings == null || strings.size() <= 0) return;
                notices.clear();
                notices.addAll(strings);
                if (notices.size() == 0) notices.add("");
                // Show the keywords in the search hint marquee
                MarqueeView marqueeView = binding.searchHintView;
                // The marquee's own animation resource ids are passed to MarqueeStarter, which is
                // posted so it runs later on the UI thread, after setNotices has replaced the
                // items.
                int inAnimResId = marqueeView.inAnimResId;
                int outAnimResId = marqueeView.outAnimResId;
                if (notices != null && notices.size() != 0)
                {
                    marqueeView.setNotices(notices);
                    marqueeView.post(new MarqueeStarter(marqueeView, inAnimResId, outAnimResId));
                }
            }
        });
    }

    @Override
    public void initViews()
    {
        viewModel.addCallback(ApiClient.getInstance().create(ApiService.class).getSearchKeywords("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchHintCallback(viewModel), new SearchHintErrorCallback(viewModel),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_search:
            {
                // The search screen gets the current page index as type: 0 when the article page
                // is shown, 1 for the subject page.
                ARouter.getInstance()
                        .build("/search/home")
                        .withInt("type", binding.viewPager.getCurrentItem())
                        .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            }
            case R.id.iv_top_article:
            {
                binding.viewPager.setCurrentItem(0);
                break;
            }
            case R.id.iv_top_subject:
            {
                binding.viewPager.setCurrentItem(1);
                break;
            }
        }
    }

    /**
     * Resizes the given tab view: id 1 gets the larger 75dp by 43dp size, any other id gets 42dp
     * by 25dp; the cast requires MarginLayoutParams.
     */
    public final void resizeTab(View selectedTub, int id)
    {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) selectedTub.getLayoutParams();
        if (id == 1)
        {
            params.width = (int) getResources().getDimension(R.dimen.len_75dp);
            params.height = (int) getResources().getDimension(R.dimen.len_43dp);
        }
        else
        {
            params.width = (int) getResources().getDimension(R.dimen.len_42dp);
            params.height = (int) getResources().getDimension(R.dimen.len_25dp);
        }
        selectedTub.setLayoutParams(params);
    }
}
