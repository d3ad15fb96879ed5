/*
 * Adapts a reload callback into navigation: each reload event calls the held activity's
 * navigation-click handler and ignores the view passed in.
 */
package click;

import android.view.View;

import com.evsaro.common.base.BaseActivity;

import reload.RefreshHelper;

public class ActivityFinishListener implements RefreshHelper.OnReloadListener {
    public final BaseActivity activity;

    public ActivityFinishListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(final View view) {
        activity.onNavigationClick();
    }
}
