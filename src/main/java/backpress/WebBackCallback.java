package backpress;

import androidx.activity.OnBackPressedCallback;

import com.evsaro.common.webview.WebViewFragment;

/**
 * Back inside the web page while it has history; otherwise back leaves the page as usual.
 */
public class WebBackCallback extends OnBackPressedCallback {
    public final WebViewFragment fragment;

    public WebBackCallback(WebViewFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.webView != null && fragment.webView.canGoBack()) {
            fragment.webView.goBack();
            return;
        }
        setEnabled(false);
        if (fragment.getActivity() != null) {
            fragment.getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
