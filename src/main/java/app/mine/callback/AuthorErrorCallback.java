/*
 * Handles an error by resetting model.authorInfo to null with no message. An argument that is not
 * a Throwable fails the cast before the reset.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.AuthorModel;

public class AuthorErrorCallback implements Consumer {
    public final AuthorModel model;

    public AuthorErrorCallback(AuthorModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        model.authorInfo.setValue(null);
    }
}
