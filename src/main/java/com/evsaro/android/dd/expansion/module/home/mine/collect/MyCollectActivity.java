/*
 * Screen for the /mine/user/collect route that hosts two CollectFragment tabs under a
 * MagicIndicator title bar and closes when the back icon is tapped. It has no view model and
 * initData is empty, so all setup happens in initViews. There the title list, the navigator and
 * the fragment list are built in the same order, which keeps each tab index equal to its page
 * index.
 */
package com.evsaro.android.dd.expansion.module.home.mine.collect;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityMyCollectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.util2.MagicIndicatorBinder;
import app.util2.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import collect.CollectTitleAdapter;

@Route(path = "/mine/user/collect")
public class MyCollectActivity extends BaseActivity<NoViewModel, ActivityMyCollectBinding>
        implements View.OnClickListener {

    /**
     * Navigator created in initViews with adjust mode off, so each title keeps its own width
     * instead of sharing the bar evenly.
     */
    public CommonNavigator navigator;

    /**
     * Two titles, in the same order as the fragments.
     */
    public List<String> titles;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);

        binding.setClickListener(this);


        //按状态栏高度设置顶部边距
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.backButton.getLayoutParams();
        // The back button's top margin is the status bar height plus the len_10dp dimension. For
        // example, 24 px plus 10 px gives 34.
        float top = StatusBarUtil.getStatusBarHeight(this);
        top += getResources().getDimension(R.dimen.len_10dp);

        params.topMargin = (int) top;

        binding.backButton.setLayoutParams(params);


        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        titles = new ArrayList<>();
        titles.add("文章");
        titles.add("专题");
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CollectTitleAdapter(this));
        binding.magicIndicator.setNavigator(navigator);

        // Each CollectFragment learns its list kind only from the "type" argument: "1" for the
        // first page and "2" for the second. No author id is passed.
        List<Fragment> fragments = new ArrayList<>();
        Fragment articleFragment = new CollectFragment();
        Bundle articleArgs = new Bundle();
        articleArgs.putString("type", "1");
        articleFragment.setArguments(articleArgs);
        fragments.add(articleFragment);
        Fragment subjectFragment = new CollectFragment();
        Bundle subjectArgs = new Bundle();
        subjectArgs.putString("type", "2");
        subjectFragment.setArguments(subjectArgs);
        fragments.add(subjectFragment);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        BasePagerAdapter adapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; any other click sent here does nothing.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
