/*
 * Holds the main activity, a timestamp and the update dialog fragment for
 * PrivacyDialogUpdateFragment's callback type; the code here adds no behaviour beyond keeping
 * these three references.
 */
package splash;

import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.popup.PrivacyDialogUpdateFragment;

public class PrivacyUpdateCallback implements PrivacyDialogUpdateFragment.PrivacyDialogCallback {
    public final MainActivity activity;
    public final long timestamp;
    public final PrivacyDialogUpdateFragment fragment;

    public PrivacyUpdateCallback(MainActivity activity, long timestamp,
                                 PrivacyDialogUpdateFragment fragment) {
        this.activity = activity;
        this.timestamp = timestamp;
        this.fragment = fragment;
    }
}
