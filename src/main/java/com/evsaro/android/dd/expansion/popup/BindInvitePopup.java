/*
 * Shows the original and invite prices with three exits: close, bind an invite code, or pay. Both
 * action rows cast the callback to BindInviteCallback to reach its OpenVipActivity, so any other
 * InvitePopupCallback implementation throws ClassCastException there. With a null callback they
 * only dismiss.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;

import com.lxj.xpopup.core.PopupInfo;

import app.dispatch.MultiCallbackHandler;

import vip.BindInviteCallback;
import vip.NoOpPopupListener;

import razerdp.basepopup.BasePopupWindow;

public class BindInvitePopup extends BasePopupWindow {

    public BindInvitePopup(@NonNull Context context, String originPrice, String invitePrice, InvitePopupCallback callback) {
        super(context, 0, 0);
        setContentView(R.layout.popup_bind_invite_hint);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvOriginPrice = findViewById(R.id.tv_origin_price);
        TextView tvInvitePrice = findViewById(R.id.tv_invite_price);
        tvOriginPrice.setText(originPrice);
        tvInvitePrice.setText(invitePrice);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.cl_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Opens the invite code input popup on the VIP page
                    OpenVipActivity activity = ((BindInviteCallback) callback).activity;
                    // The new code popup reports submissions to a MultiCallbackHandler built on
                    // the VIP activity.
                    BasePopupView invitePopup = new AddInviteCodePopup(activity, new MultiCallbackHandler(activity));
                    // These options open the keyboard automatically, lift the popup above it,
                    // destroy it on dismiss and ignore touches outside.
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.autoOpenSoftInput = Boolean.TRUE;
                    popupInfo.isDestroyOnDismiss = true;
                    popupInfo.isMoveUpToKeyboard = Boolean.TRUE;
                    popupInfo.xPopupCallback = new NoOpPopupListener(activity);
                    popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                    // The options are assigned straight to the popup's a field, and this must
                    // happen before r() is called.
                    invitePopup.a = popupInfo;
                    invitePopup.r();
                }
                // dismiss() runs whether or not callback is null.
                dismiss();
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    OpenVipActivity activity = ((BindInviteCallback) callback).activity;
                    // Pays for the item currently selected on the VIP page, passing null as the
                    // first argument.
                    activity.pay(null, activity.selectedItem);
                }
                dismiss();
            }
        });
    }


    /**
     * Declares no methods; the click handlers only use it as a holder for a BindInviteCallback.
     */
    public interface InvitePopupCallback {}
}
