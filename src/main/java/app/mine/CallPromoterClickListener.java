/*
 * Handles the confirm button of the promoter call popup: it reads the promoter phone from the
 * fragment's current user info, asks for CALL_PHONE permission with a callback that dials it, then
 * closes the popup.
 */
package app.mine;

import android.Manifest;
import android.view.View;

import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;
import com.evsaro.android.dd.expansion.popup.CallPhonePopup2;

import app.util2.PermissionHelper;

public class CallPromoterClickListener implements View.OnClickListener {

    public final MineFragment fragment;

    public final CallPhonePopup2 popup;

    public CallPromoterClickListener(MineFragment fragment, CallPhonePopup2 popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        String phoneNum = fragment.userInfo.getPromoter_phone();
        // The popup is dismissed straight after the request is made, without waiting for the
        // permission outcome.
        PermissionHelper.request(fragment.getContext(),null, Manifest.permission.CALL_PHONE, new CallPermissionCallback(fragment,phoneNum));
        popup.dismiss();
    }
}
