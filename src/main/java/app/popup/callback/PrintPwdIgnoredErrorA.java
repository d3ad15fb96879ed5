/*
 * Error consumer that drops the Throwable it receives, so a failed stream shows and logs nothing;
 * the popup argument is not stored.
 */
package app.popup.callback;

import com.evsaro.android.dd.expansion.popup.PrintPwdPopup;
import io.reactivex.functions.Consumer;

public class PrintPwdIgnoredErrorA implements Consumer {
    public PrintPwdIgnoredErrorA(PrintPwdPopup popup) {

    }

    @Override
    public void accept(Object o) {
        // The error is ignored
        Throwable throwable = (Throwable) o;
    }
}
