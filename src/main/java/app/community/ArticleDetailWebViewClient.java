/*
 * Keeps links inside the article web view from navigating, and once a page finishes loading, sizes
 * the view to its content and requests the recommended articles for the current article id. The
 * request runs on the io scheduler and delivers on the main thread, and its subscription is handed
 * to the activity's view model through addCallback.
 */
package app.community;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.mine.callback.ArticleDetailCommunityCallback;
import app.mine.callback.ArticleDetailCommunityErrorCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.rx.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ArticleDetailModel;

import java.util.Objects;

public class ArticleDetailWebViewClient extends WebViewClient {

    public final ArticleDetailActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView the host handled the URL, so tapping a link loads nothing.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Width matches the parent and height wraps the loaded content.
        activity.contentWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ArticleDetailModel viewModel = activity.viewModel;
        String id = activity.articleId;
        Objects.requireNonNull(viewModel);
        ApiService api = ApiClient.getInstance().create(ApiService.class);

        viewModel.addCallback(api.getNewArticleList(id, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ArticleDetailCommunityCallback(viewModel), new ArticleDetailCommunityErrorCallback(viewModel), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public ArticleDetailWebViewClient(ArticleDetailActivity activity) {
        this.activity = activity;
    }
}
