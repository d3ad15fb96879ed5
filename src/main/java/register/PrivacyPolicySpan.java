package register;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.login.RegisterActivity;

import app.community.RouteUtils;

/**
 * Link on the register screen's agreement line: opens the privacy policy (agreement type 2) in the web route,
 * titled with R.string.protocol2, as the login screen's links do.
 */
public class PrivacyPolicySpan extends ClickableSpan {
    public final RegisterActivity activity;

    public PrivacyPolicySpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        RouteUtils.buildPostcard("/web/view", "url", "http://h5.app.example/#/pages/setting/agreement?type=2")
                .withString("page_name", activity.getString(R.string.protocol2))
                .navigation();
    }
}
