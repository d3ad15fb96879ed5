/*
 * Adapts a reload callback into navigation: each reload event calls the held fragment's
 * navigation-click handler and ignores the view passed in.
 */
package click;

import android.view.View;

import com.evsaro.common.base.BaseFragment;

import reload.RefreshHelper;

public class FragmentFinishListener implements RefreshHelper.OnReloadListener {
    public final BaseFragment fragment;

    public FragmentFinishListener(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload(final View view) {
        fragment.onNavigationClick();
    }
}
