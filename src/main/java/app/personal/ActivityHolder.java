package app.personal;

import com.evsaro.android.dd.expansion.module.home.mine.personal.PersonCenterActivity;
import com.evsaro.android.dd.expansion.popup.ChangeNicknamePopup;
import com.evsaro.common.base.BaseActivity;

/**
 * The nickname popup's callback: it only carries the settings screen, whose view model
 * MultiActionClickListener uses to send the new name.
 */
public class ActivityHolder implements ChangeNicknamePopup.NicknameCallback {
    public final BaseActivity activity;

    public ActivityHolder(PersonCenterActivity activity) {
        this.activity = activity;
    }
}
