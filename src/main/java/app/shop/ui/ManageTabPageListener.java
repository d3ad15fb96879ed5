/*
 * Forwards each ViewPager2 page selection to ShopManageFragment.updateTabState with the new page
 * index, after the base callback has run.
 */
package app.shop.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;

/**
 * 页面切换监听：在Tab切换后执行状态更新
 */
public class ManageTabPageListener extends ViewPager2.OnPageChangeCallback {

    private final ShopManageFragment fragment;

    public ManageTabPageListener(ShopManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.updateTabState(position);
    }
}
