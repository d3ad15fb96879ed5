package pb;

import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

/**
 * Posted by SearchItemFragment.initViews a moment after its status layout is set up (which shows its
 * default state first): shows the result list itself, since a search page has nothing to load until
 * a keyword arrives.
 */
public class ShopManageFragmentListener implements Runnable {

    public final SearchItemFragment fragment;

    public ShopManageFragmentListener(SearchItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideStatus();
    }
}
