package vip;

import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.popup.BindInvitePopup;

/**
 * Serves as a BindInvitePopup.InvitePopupCallback and holds the OpenVipActivity it was created
 * for.
 */
public class BindInviteCallback implements BindInvitePopup.InvitePopupCallback {
    public final OpenVipActivity activity;

    public BindInviteCallback(OpenVipActivity openVipActivity) {
        this.activity = openVipActivity;
    }
}
