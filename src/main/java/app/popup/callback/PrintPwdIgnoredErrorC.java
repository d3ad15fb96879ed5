package app.popup.callback;

import com.evsaro.android.dd.expansion.popup.PrintPwdPopup;

/**
 * Discards the throwable with no toast, log or state change.
 */
public class PrintPwdIgnoredErrorC implements bh.b_2 {
    public PrintPwdIgnoredErrorC(PrintPwdPopup popup) {

    }

    @Override
    public void a(Object o) {
        // The error is ignored
        Throwable throwable = (Throwable) o;
    }
}
