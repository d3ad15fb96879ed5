/*
 * Hosts a two-tab search screen whose pages are SearchItemFragment instances, told apart by a
 * "type" argument of "1" for articles or "2" for topics. The search itself runs in the pages: this
 * activity only broadcasts the keyword as a SearchEvent on the default EventBus. The keyword comes
 * from the edit box, sent on Enter or by the search button, and falls back to the content extra
 * when the box is empty. The content extra also serves as the hint and triggers an initial search,
 * and the searchType extra picks the starting tab.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivitySearchHomeBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.SearchEvent;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.util2.MagicIndicatorBinder;
import app.util2.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import app.community.SearchHomeNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/search/home")
public class SearchHomeActivity extends BaseActivity<NoViewModel, ActivitySearchHomeBinding> implements View.OnClickListener {

    /**
     * Zero, the article tab index, which is also searchType's default.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Autowired
    public String content;

    /**
     * Zero-based index of the tab to open first; 0 is already the current page, so no switch is
     * scheduled for it.
     */
    @Autowired
    public int searchType = DEFAULT_VALUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public List<String> titles;

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)binding.searchBack.getLayoutParams();
        float statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // The top margin is the 5dp dimension plus the status bar height, so the back area sits
        // below the status bar. For example, 15px for 5dp at 3x density plus a 72px bar gives 87.
        int margin = (int) (getResources().getDimension(R.dimen.len_5dp) + statusHeight);
        layoutParams.topMargin = margin;
        binding.searchBack.setLayoutParams(layoutParams);

        // Links the tab indicator to the pager; the navigator set below supplies the tab views.
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        titles = new ArrayList<>();
        // The two titles line up by index with the two pages added below, articles first.
        titles.add("文章");
        titles.add("专题");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new SearchHomeNavigatorAdapter(this));
        binding.magicIndicator.setNavigator(commonNavigator);

        List<Fragment> fragments = new ArrayList<>();

        SearchItemFragment articleFragment = new SearchItemFragment();
        Bundle bundle = new Bundle();
        // Type "1" makes the fragment list articles; any other value lists topics, and "2" is also
        // the value its search handler checks.
        bundle.putString("type", "1");
        articleFragment.setArguments(bundle);
        fragments.add(articleFragment);

        SearchItemFragment subjectFragment = new SearchItemFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        subjectFragment.setArguments(bundle2);
        fragments.add(subjectFragment);

        binding.viewPager.setOrientation(RecyclerView.HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(this, fragments);

        binding.viewPager.setAdapter(pagerAdapter);
        // With a limit of 2, both pages are created and kept, so each can handle a SearchEvent
        // even when it is not shown.
        binding.viewPager.setOffscreenPageLimit(2);
        if (searchType != 0) {
            // Posted with a 200 ms delay instead of being set at once. A searchType of 1 opens the
            // topic tab.
            binding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.viewPager.setCurrentItem(searchType);
                }
            }, 200);
        }

        if (!TextUtils.isEmpty(content)) {
            binding.searchEdit.setHint(content);
            // Delayed 200 ms like the tab switch, because a non-sticky SearchEvent posted before
            // the pages subscribe would not reach them.
            binding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new SearchEvent(content));
                }
            }, 200);
        }

        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-up of Enter, so one press sends one search, not two.
                if ((KeyEvent.KEYCODE_ENTER == keyCode)&&(event.getAction() == event.ACTION_UP)) {
                    try {
                        if (getCurrentFocus() != null) {
                            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).
                                    hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String finalK = binding.searchEdit.getEditableText().toString().trim();
                    // An empty box falls back to content, the hint text. If both are empty, an
                    // empty keyword is still posted.
                    if (TextUtils.isEmpty(finalK) && !TextUtils.isEmpty(content)) {
                        finalK = content;
                    }
                    String finalKeyword = finalK;
                    EventBus.getDefault().post(new SearchEvent(finalKeyword));
                }
                // Returning false leaves the key event unconsumed, so the edit box still handles
                // Enter itself.
                return false;
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            String finalK = binding.searchEdit.getEditableText().toString().trim();
            // Uses the same fallback as the Enter key, so empty input searches for content.
            if (TextUtils.isEmpty(finalK) && !TextUtils.isEmpty(content)) {
                finalK = content;
            }
            String finalKeyword = finalK;
            EventBus.getDefault().post(new SearchEvent(finalKeyword));
        }

    }
}
