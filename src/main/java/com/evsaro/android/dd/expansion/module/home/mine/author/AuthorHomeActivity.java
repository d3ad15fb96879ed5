/*
 * Author profile screen opened through the /author/home route. It requests the author's info,
 * shows two AuthorFragment tabs and lets the user go back or follow the author. authorId comes
 * from the "author_id" extra and is used for the info request, the follow request and each tab's
 * arguments. Request results go to callbacks built with AuthorModel, and the activity observes the
 * model's authorInfo and authorFavUser LiveData through AuthorHomeObserver.
 */
package com.evsaro.android.dd.expansion.module.home.mine.author;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityAuthorHomeBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.AuthorModel;
import com.evsaro.common.base.BaseActivity;

import app.mine.callback.AuthorErrorCallback;
import app.mine.callback.AuthorFavUserCallback;
import app.mine.callback.AuthorInfoCallback;
import app.mine.callback.AuthorStateErrorCallback;

import app.util2.MagicIndicatorBinder;
import app.util2.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.network.ApiClient;
import app.network.api.ApiService;

import author.AuthorHomeObserver;
import author.AuthorTitleAdapter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

@Route(path = "/author/home")
public class AuthorHomeActivity extends BaseActivity<AuthorModel, ActivityAuthorHomeBinding>
        implements View.OnClickListener {


    /**
     * Tab titles in page order, matching the two fragments added in initViews.
     */
    public List<String> titles;

    /**
     * Filled from the "author_id" extra by the ARouter injector.
     */
    @Autowired(name = "author_id")
    public String authorId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        AuthorModel model = viewModel;
        // Fetches the author info on an IO thread and delivers it on the main thread.
        // AuthorInfoCallback gets the result and AuthorErrorCallback gets any error. The
        // Disposable returned by subscribe is handed to the model through addCallback.
        model.addCallback(ApiClient.getInstance().create(ApiService.class).getAuthorInfo(authorId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthorInfoCallback(model), new AuthorErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);

        binding.setClickListener(this);

        //按状态栏高度设置顶部边距
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.backImage.getLayoutParams();
        // The top margin is the status bar height plus the len_10dp dimension. For example, 63 px
        // plus 26.25 px gives 89.25, which the int cast truncates to 89.
        float top = StatusBarUtil.getStatusBarHeight(this);
        top += getResources().getDimension(R.dimen.len_10dp);

        params.topMargin = (int) top;

        binding.backImage.setLayoutParams(params);


        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        titles = new ArrayList<>();
        titles.add("文章");
        titles.add("专题");

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode on spreads the titles evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new AuthorTitleAdapter(this));
        binding.magicIndicator.setNavigator(navigator);

        // Page 0 is the article list (type "1") and page 1 the topic list (type "2"). Both get the
        // same authorId, and this order must match titles.
        List<Fragment> fragments = new ArrayList<>();
        Fragment articleFragment = new AuthorFragment();
        Bundle articleArgs = new Bundle();
        articleArgs.putString("type", "1");
        articleArgs.putString("author_id", authorId);
        articleFragment.setArguments(articleArgs);
        fragments.add(articleFragment);
        Fragment subjectFragment = new AuthorFragment();
        Bundle subjectArgs = new Bundle();
        subjectArgs.putString("type", "2");
        subjectArgs.putString("author_id", authorId);
        subjectFragment.setArguments(subjectArgs);
        fragments.add(subjectFragment);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        BasePagerAdapter adapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);

        // Observer index 0 serves authorInfo and index 1 serves authorFavUser.
        viewModel.authorInfo.observe(this, new AuthorHomeObserver(this, 0));

        viewModel.authorFavUser.observe(this, new AuthorHomeObserver(this, 1));

    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen. The subscribe view sends a follow request, whose result
        // goes to AuthorFavUserCallback and whose errors go to AuthorStateErrorCallback.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_subscribe) {
            AuthorModel model = viewModel;
            model.addCallback(ApiClient.getInstance().create(ApiService.class).followAuthor(authorId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AuthorFavUserCallback(model), new AuthorStateErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        }
    }

}
