package app.widget;

import android.app.Activity;

/**
 * The loading dialog of the web bridge's calls; it keeps the activity it was shown over so the
 * bridge can skip dismissing it while that activity is finishing.
 */
public class LoadingDialog extends app.popup.callback.LoadingDialog {
    public final Activity activity;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
