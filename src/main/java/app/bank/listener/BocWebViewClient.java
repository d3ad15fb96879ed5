package app.bank.listener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.fuiou.pay.lib.bank.activity.BocWebViewActivity;
import com.fuiou.pay.utils.LogUtils;

public class BocWebViewClient extends WebViewClient {

  public final BocWebViewActivity activity;

  public BocWebViewClient(BocWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    String url = request.getUrl().toString();
    LogUtils.d("shouldOverrideUrlLoading: request=" + url);
    // Only these two prefixes are intercepted; every other URL gets the base class default.
    if (url.startsWith("bocpay://")) {
      BocWebViewActivity.c(activity, url);
      return true;
    } else if (url.startsWith("fuioupay://")) {
      BocWebViewActivity.d(activity, url);
      return true;
    } else {
      return super.shouldOverrideUrlLoading(view, request);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    LogUtils.d("shouldOverrideUrlLoading: url=" + url);
    if (url.startsWith("bocpay://")) {
      BocWebViewActivity.c(activity, url);
      return true;
    } else if (url.startsWith("fuioupay://")) {
      BocWebViewActivity.d(activity, url);
      return true;
    } else {
      return super.shouldOverrideUrlLoading(view, url);
    }
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    LogUtils.d("onPageStarted: " + url);
    if (url.startsWith("bocpay://")) {
      BocWebViewActivity.c(activity, url);
      activity.f = true;
      super.onPageStarted(view, url, favicon);
    } else if (url.startsWith("fuioupay://")) {
      BocWebViewActivity.d(activity, url);
      activity.f = true;
      super.onPageStarted(view, url, favicon);
    }
    // For an ordinary URL, super runs only while f is still false. Once a caught scheme has set f,
    // later pages skip the base call.
    if (!activity.f) {
      super.onPageStarted(view, url, favicon);
    }
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    LogUtils.e("errorCode:" + errorCode + "\ndescriptioin:" + description
        + "\nfailingUrl:" + failingUrl);
    // When d is null, the error is only logged.
    if (activity.d == null) {
      return;
    }
    // d's parent is cast to LinearLayout. The loop keeps the first and last children. Example:
    // four children [a,b,c,e] become [a,e], then the black view goes in at index 1, giving
    // [a,black,e].
    LinearLayout linear_1 = (LinearLayout) activity.d.getParent();
    while (linear_1.getChildCount() > 2) {
      linear_1.removeViewAt(1);
    }
    View textview = new View(activity.d.getContext());
    textview.setBackgroundColor(Color.parseColor("#000000"));
    linear_1.addView(textview, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public void onReceivedHttpError(WebView view, WebResourceRequest request,
      WebResourceResponse errorResponse) {
    // HTTP errors are only logged and leave the layout unchanged.
    super.onReceivedHttpError(view, request, errorResponse);
    LogUtils.d("onReceivedHttpError: view=" + view + "\nrequest=" + request
        + "\nerrorResponse=" + errorResponse);
  }
}
