/*
 * Asks for the pay password before a withdrawal bank card is added (type 0) or changed (type 1).
 * Other type values keep the layout's own title and prompt. When the PwdEditText is full, the
 * entry is hashed with Md5Hasher.hash and sent to verifyWalletPassword on an io thread. The result
 * comes back on the main thread to MultiCallbackHandler or BindCardCheckErrorCallback, both of
 * which receive this popup.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dispatch.MultiCallbackHandler;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.popup.action.PopupDismissClick;
import app.popup.callback.BindCardCheckErrorCallback;
import app.rx.Functions;
import app.util2.Md5Hasher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.PwdEditText;

import razerdp.basepopup.BasePopupWindow;

public class BindCardCheckPwdPopup extends BasePopupWindow {

    /**
     * Not called in this class; it is reached through the handlers that receive the popup.
     */
    public CheckPwdCallback callback;
    public PwdEditText pwdEditText;

    public TextView titleText;
    public TextView withdrawTitle;
    public TextView hintText;


    public BindCardCheckPwdPopup(@NonNull Context context, int type, CheckPwdCallback callback) {
        super(context, 0, 0);
        setContentView(R.layout.popup_bind_card_print_pwd);
        this.callback = callback;
        hintText = getContentView().findViewById(R.id.tv_hint);
        withdrawTitle = getContentView().findViewById(R.id.tv_with_draw_title);
        titleText = getContentView().findViewById(R.id.tv_title);
        // The cancel view only dismisses the popup, and no verification request is sent.
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new PopupDismissClick(this));
        if (type == 0) {
            titleText.setText("添加提现银行卡");
            withdrawTitle.setText("请输入支付/收款密码，验证身份后继续添加");
        } else if (type == 1) {
            titleText.setText("修改提现银行卡");
            withdrawTitle.setText("请输入支付/收款密码，验证身份后继续修改");
        }
        pwdEditText = (PwdEditText) getContentView().findViewById(R.id.et_pwd);
        // Once all digits are typed the server checks the pay password; MultiCallbackHandler
        // calls callback when it is right.
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // A request is sent only when the length equals getTextLength(). If that is 6,
                // typing the sixth digit sends one request, and deleting and retyping it sends
                // another.
                if (text.length() == pwdEditText.getTextLength()) {
                    // The network call runs on Schedulers.io(), and observeOn moves both outcomes
                    // to the main thread so the handlers can touch views.
                    ApiClient.getInstance().create(ApiService.class).verifyWalletPassword(Md5Hasher.hash(text))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MultiCallbackHandler(BindCardCheckPwdPopup.this), new BindCardCheckErrorCallback(BindCardCheckPwdPopup.this),
                                    Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
                }
            }
        });
        // Raises the keyboard for the password field when the popup shows.
        setAutoShowKeyboard(pwdEditText, true);
    }

    public interface CheckPwdCallback {
        void onPasswordVerified();
    }
}
