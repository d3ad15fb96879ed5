/*
 * A popup for confirming a payout with a password. payType picks the look: 1 shows the alipay
 * icon, 2 shows the wechat icon and a loaded head image, and 3 shows the bank card name with its
 * last four digits. When the password is full length, the withdraw button hashes it with MD5 and
 * calls the matching endpoint on an IO thread. It handles the result on the main thread with
 * PrintPwdResponse and an error handler.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.popup.action.PopupDismissClick;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.UserAccountEntity;
import com.evsaro.android.dd.expansion.widget.PwdEditText;

import app.network.api.ApiService;
import app.popup.callback.PrintPwdIgnoredErrorA;
import app.popup.callback.PrintPwdIgnoredErrorB;
import app.popup.callback.PrintPwdResponse;
import app.popup.callback.PrintPwdIgnoredErrorC;
import image.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import app.rx.Functions;
import io.reactivex.schedulers.Schedulers;
import app.util2.Md5Hasher;
import app.util2.SpanUtils;

import razerdp.basepopup.BasePopupWindow;

public class PrintPwdPopup extends BasePopupWindow {
    public TextView hintText;
    public PwdEditText pwdEdit;
    /**
     * Stored for code outside this file, such as the response handlers that receive this popup;
     * nothing here calls it.
     */
    public OnPwdConfirmListener callback;

    public final static int DEFAULT_VALUE = 0;

    /**
     * payType must be 1, 2 or 3 for both the display and the submit to act. Any other value leaves
     * the name and icons as the layout has them, and the withdraw button does nothing. info is
     * read only for payType 3.
     */
    public PrintPwdPopup(Context context, final int payType, String payChannel, String message, final String amount, UserAccountEntity.UserInfo info, OnPwdConfirmListener callback) {
        super(context, 0, 0);
        setContentView(R.layout.popup_print_pwd);
        this.callback = callback;
        ImageFilterView payTypeView = getContentView().findViewById(R.id.iv_pay_type);
        ImageView headView = getContentView().findViewById(R.id.iv_head);
        TextView tvName = getContentView().findViewById(R.id.tv_name);
        TextView tvMoney = getContentView().findViewById(R.id.tv_money);
        hintText = getContentView().findViewById(R.id.tv_hint);
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new PopupDismissClick(this));

        if (1 == payType) {
            payTypeView.setImageResource(R.mipmap.ic_alipay_icon);
            tvName.setText(message);
            payTypeView.setVisibility(View.VISIBLE);
            headView.setVisibility(View.GONE);
        } else if (2 == payType) {
            payTypeView.setImageResource(R.mipmap.ic_wechat);
            tvName.setText(message);
            payTypeView.setVisibility(View.VISIBLE);
            headView.setVisibility(View.VISIBLE);
            // For payType 2, payChannel is taken as the image source for the head view.
            ImageLoader.load(context, payChannel, headView);
        } else if (3 == payType) {
            // Shows the card name with a masked tail. For card id "6222021234", cardTag is "1234"
            // and the text reads "<card name> (****1234)".
            String cardId = info.getBank_account().getCard_id();
            String cardTag = cardId.substring(cardId.length() - 4);
            tvName.setText(info.getBank_account().getCard_name() + " (****" + cardTag + ")");
            payTypeView.setVisibility(View.GONE);
            headView.setVisibility(View.GONE);
        }
        // Puts the money unit before the amount and sizes only the first character, the unit, to
        // font_18.
        tvMoney.setText(SpanUtils.buildSizedText(context.getResources().getString(R.string.money_unit) + amount, (int) context.getResources().getDimension(R.dimen.font_18), 0, 1));
        pwdEdit = getContentView().findViewById(R.id.et_pwd);

        getContentView().findViewById(R.id.tv_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable editable = pwdEdit.getEditableText();
                String pwd = editable.toString();
                // The request is sent only when the typed length equals the field's required
                // length. A partial entry is ignored without any message.
                if (pwd.length() != pwdEdit.getTextLength()) {
                    return;
                }


                // The second argument of PrintPwdResponse does not follow payType: payType 1
                // passes 0, 2 passes 2, and 3 passes 1. Each type also has its own error handler.
                if (1 == payType) {
                    ApiClient.getInstance().create(ApiService.class).withdraw(amount, Md5Hasher.hash(pwd))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PrintPwdResponse(PrintPwdPopup.this, 0), new PrintPwdIgnoredErrorA(PrintPwdPopup.this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
                } else if (2 == payType) {
                    ApiClient.getInstance().create(ApiService.class).withdrawToWx(amount, Md5Hasher.hash(pwd))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PrintPwdResponse(PrintPwdPopup.this, 2), new PrintPwdIgnoredErrorC(PrintPwdPopup.this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
                } else if (3 == payType) {
                    ApiClient.getInstance().create(ApiService.class).bankWithdraw(amount, Md5Hasher.hash(pwd))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PrintPwdResponse(PrintPwdPopup.this, 1), new PrintPwdIgnoredErrorB(PrintPwdPopup.this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
                }
            }
        });
        // Asks the popup to focus pwdEdit and bring up the keyboard when it shows.
        setAutoShowKeyboard(pwdEdit, true);
    }

    public interface OnPwdConfirmListener {
        void onConfirmed();
    }

}
