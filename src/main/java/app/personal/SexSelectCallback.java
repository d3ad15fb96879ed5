package app.personal;

import com.evsaro.android.dd.expansion.module.home.mine.personal.PersonCenterActivity;
import com.evsaro.android.dd.expansion.popup.SexSelectPopup;

/**
 * Sex picked in SexSelectPopup (1 male, 2 female): shown in the settings row (tv_sex). The server
 * has no sex field, so the choice is not sent anywhere.
 */
public class SexSelectCallback implements SexSelectPopup.OnSexSelectListener {
    public final PersonCenterActivity activity;

    public SexSelectCallback(PersonCenterActivity activity) {
        this.activity = activity;
    }

    public void onSexSelected(int sex) {
        activity.binding.sexText.setText(sex == 1 ? "男" : "女");
    }
}
