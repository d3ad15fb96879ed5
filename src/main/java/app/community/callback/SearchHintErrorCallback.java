package app.community.callback;

import app.config.callback.ErrorPoster;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;
import io.reactivex.functions.Consumer;

/**
 * The search-hint request failed: the error goes to ErrorPoster with tagList and a null value, the
 * same field SearchHintCallback fills.
 */
public class SearchHintErrorCallback implements Consumer {
    public final CommunityModel viewModel;

    @Override
    public void accept(Object result) {
        // The result must be a Throwable, or this cast throws.
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(viewModel.tagList, null, throwable, 0L);
    }

    public SearchHintErrorCallback(CommunityModel viewModel) {
        this.viewModel = viewModel;
    }
}
