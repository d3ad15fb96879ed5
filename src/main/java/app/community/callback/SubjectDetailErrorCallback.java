/*
 * Passes a failed subject detail request's Throwable to ErrorPoster.postError, with subjectDetail
 * as the target, null as the second argument and 0L as the last.
 */
package app.community.callback;

import app.config.callback.ErrorPoster;

import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;
import io.reactivex.functions.Consumer;

public class SubjectDetailErrorCallback implements Consumer {
    public final CommunityModel viewModel;

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(viewModel.subjectDetail, null, throwable, 0L);
    }

    public SubjectDetailErrorCallback(CommunityModel viewModel) {
        this.viewModel = viewModel;
    }
}
