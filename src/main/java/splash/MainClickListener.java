/*
 * Click handler that moves the main activity to tab position 1, storing the position before
 * switchTab runs so the field already holds it.
 */
package splash;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.MainActivity;

public class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedPosition = 1;
        activity.switchTab(1, null);
    }
}
