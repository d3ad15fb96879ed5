/*
 * Error consumer for the rule popup's request that turns the Throwable into text with
 * MiscUtils.getErrorMessage and toasts it; the popup is not stored.
 */
package app.popup.callback;

import toast.ToastUtils2;
import app.util.MiscUtils;

import com.evsaro.android.dd.expansion.popup.RuleCommonPopup;
import io.reactivex.functions.Consumer;

public class RuleCommonErrorHandler implements Consumer {
    public RuleCommonErrorHandler(RuleCommonPopup popup) {

    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;

        ToastUtils2.show(MiscUtils.getErrorMessage(throwable), 0L);
    }
}
