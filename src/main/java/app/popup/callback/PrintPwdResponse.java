/*
 * Handles the server reply to the print-password popup's password check. In every mode the reply
 * message is toasted first. Success then notifies the popup's listener and dismisses it. Failure
 * shows the message in the hint text and clears the password field when the message equals a fixed
 * wrong-password text. The modes differ only in the order of those failure steps, which all run in
 * one call and leave the same screen.
 */
package app.popup.callback;

import android.view.View;

import toast.ToastUtils2;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.popup.PrintPwdPopup;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class PrintPwdResponse implements Consumer {
    /**
     * Picks a branch in accept. Modes 0, 1 and any other value all cast the reply to BaseEntity.
     */
    public final int mode;
    public final PrintPwdPopup popup;

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                PrintPwdPopup popup = this.popup;
                BaseEntity response = (BaseEntity) o;
                int defaultValue = PrintPwdPopup.DEFAULT_VALUE;

                Objects.requireNonNull(popup);
                // The toast also appears on success, so a passed check still shows the server
                // message before the popup closes.
                ToastUtils2.show(response.getMsg(), 0L);

                // On success the listener runs, if set, before popup.dismiss(). With no listener only
                // popup.dismiss() runs.
                if (response.getCode() == 1) {
                    PrintPwdPopup.OnPwdConfirmListener callback = popup.callback;

                    if (callback != null) {
                        callback.onConfirmed();
                    }
                    popup.dismiss();
                } else {
                    // Only this exact message empties the field. Any other failure message keeps
                    // the typed password while the hint shows the text.
                    if ("密码错误，请重新输入".equals(response.getMsg())) {
                        popup.pwdEdit.clearText();
                    }

                    popup.hintText.setVisibility(View.VISIBLE);
                    popup.hintText.setText(response.getMsg());
                }
                break;
            }

            case 1: {
                PrintPwdPopup popup = this.popup;
                BaseEntity response = (BaseEntity) o;
                int defaultValue = PrintPwdPopup.DEFAULT_VALUE;

                Objects.requireNonNull(popup);
                ToastUtils2.show(response.getMsg(), 0L);

                // An exception thrown from onConfirmed would skip the dismiss that follows it.
                if (response.getCode() == 1) {
                    PrintPwdPopup.OnPwdConfirmListener callback = popup.callback;

                    if (callback != null) {
                        callback.onConfirmed();
                    }
                    popup.dismiss();
                } else {
                    if ("密码错误，请重新输入".equals(response.getMsg())) {
                        popup.pwdEdit.clearText();
                    }

                    popup.hintText.setText(response.getMsg());
                    popup.hintText.setVisibility(View.VISIBLE);
                }
                break;
            }

            default: {
                PrintPwdPopup popup = this.popup;
                BaseEntity response = (BaseEntity) o;
                int defaultValue = PrintPwdPopup.DEFAULT_VALUE;

                Objects.requireNonNull(popup);
                ToastUtils2.show(response.getMsg(), 0L);

                if (response.getCode() == 1) {
                    PrintPwdPopup.OnPwdConfirmListener callback = popup.callback;

                    if (callback != null) {
                        callback.onConfirmed();
                    }
                    popup.dismiss();
                } else {
                    popup.hintText.setVisibility(View.VISIBLE);
                    popup.hintText.setText(response.getMsg());

                    if ("密码错误，请重新输入".equals(response.getMsg())) {
                        popup.pwdEdit.clearText();
                    }
                }
            }
        }
    }

    public PrintPwdResponse(PrintPwdPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }
}
