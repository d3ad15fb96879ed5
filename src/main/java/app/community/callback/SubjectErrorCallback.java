/*
 * Passes a Throwable to ErrorPoster.postError with subjectDetail as the target, the same field
 * SubjectDetailErrorCallback uses, so errors from both callbacks reach one LiveData-style field.
 */
package app.community.callback;

import app.config.callback.ErrorPoster;

import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;
import io.reactivex.functions.Consumer;

public class SubjectErrorCallback implements Consumer {
    public final CommunityModel viewModel;

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(viewModel.subjectDetail, null, throwable, 0L);
    }

    public SubjectErrorCallback(CommunityModel viewModel) {
        this.viewModel = viewModel;
    }
}
