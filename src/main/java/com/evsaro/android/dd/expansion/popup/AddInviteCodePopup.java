/*
 * Shows an invite-code entry popup on XPopup's BasePopupView. The two-argument constructor wires
 * the cancel text and close icon, and hands the edit field and listener to
 * MultiActionClickListener on commit.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.action.PopupDismissClick;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;

import app.shop.ui.MultiActionClickListener;

public class AddInviteCodePopup extends BasePopupView {

    public AddInviteCodePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Chains to the one-argument constructor first, so the views of getInnerLayoutId's layout can
     * be found by the lookups below.
     */
    public AddInviteCodePopup(@NonNull Context context, InviteCodeListener listener) {
        this(context);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        TextView tvCommit = findViewById(R.id.tv_commit);
        PingFangEditTextView et = findViewById(R.id.et_name);
        tvCancel.setOnClickListener(new PopupDismissClick(this));
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            e();
        });
        tvCommit.setOnClickListener(new MultiActionClickListener(this, et, listener));
        // Gives the code field input focus as soon as the popup is built.
        et.requestFocus();
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.popup_add_invite_code;
    }

    public interface InviteCodeListener {
        void onInviteCodeSubmitted(String code);
    }
}
