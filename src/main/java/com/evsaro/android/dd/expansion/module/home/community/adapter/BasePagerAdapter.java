/*
 * Feeds a ViewPager2 from a fragment list the caller supplies; the page count is the list size.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evsaro.common.base.BaseFragment;

import java.util.List;

public class BasePagerAdapter extends FragmentStateAdapter {

    /**
     * Read on every count and page request, so it must be non-null and hold one fragment per page.
     */
    public List<? extends Fragment> fragments;

    public BasePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating one, so position must lie between 0 and
        // size-1.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
