/*
 * Handles an error by clearing model.authorFavUser to null and showing no message. A non-Throwable
 * argument fails the cast first.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.AuthorModel;

public class AuthorStateErrorCallback implements Consumer {
    public final AuthorModel model;

    public AuthorStateErrorCallback(AuthorModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        model.authorFavUser.setValue(null);
    }
}
