/*
 * Routes a click on any view to the held activity's back-press handling, so a plain button can act
 * as the back key.
 */
package click;

import android.view.View;

import com.evsaro.common.base.BaseActivity;

public class BackPressListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackPressListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.onBackPressed();
    }
}
