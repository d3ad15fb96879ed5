/*
 * Nickname edit popup. Cancel dismisses it, and commit hands the popup, the edit_nick_name field
 * and the callback to MultiActionClickListener.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.action.PopupDismissClick;
import com.evsaro.android.dd.expansion.R;

import app.shop.ui.MultiActionClickListener;

import razerdp.basepopup.BasePopupWindow;

public class ChangeNicknamePopup extends BasePopupWindow {

    public ChangeNicknamePopup(@NonNull Context context, NicknameCallback callback) {
        super(context, 0, 0);
        setContentView(R.layout.activity_change_nick_name_dialog);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        TextView tvCommit = findViewById(R.id.tv_commit);
        EditText et = findViewById(R.id.edit_nick_name);

        tvCancel.setOnClickListener(new PopupDismissClick(this));

        tvCommit.setOnClickListener(new MultiActionClickListener(this, et, callback));
        // Raises the keyboard for the nickname field when the popup shows.
        setAutoShowKeyboard(et, true);
    }

    /**
     * Declares no methods, so what commit does rests with MultiActionClickListener.
     */
    public interface NicknameCallback {}
}
