package app.popup.callback;

import com.evsaro.android.dd.expansion.popup.PrintPwdPopup;

/**
 * Discards the throwable with no toast, log or state change.
 */
public class PrintPwdIgnoredErrorB implements bh.b_2 {
    public PrintPwdIgnoredErrorB(PrintPwdPopup popup) {

    }

    @Override
    public void a(Object o) {
        // The error is ignored
        Throwable throwable = (Throwable) o;
    }
}
