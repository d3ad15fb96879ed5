package app.bank.listener;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fuiou.pay.lib.bank.activity.BocWebViewActivity;
import com.fuiou.pay.utils.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public class BocWebChromeClient extends WebChromeClient {

  public final BocWebViewActivity activity;

  public BocWebChromeClient(BocWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConsoleMessage(String message, int lineNumber, String sourceID) {
    LogUtils.d("onConsoleMessage-sourceID：" + message + " -- From line " + lineNumber + " of " + sourceID);
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage cm) {

    LogUtils.d("onConsoleMessage-cm：" + cm.message() + " -- From line "
        + cm.lineNumber() + " of "
        + cm.sourceId());
    // Returning true marks the message as handled, so WebView does not log it again itself.
    return true;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    // Intrinsics.stringPlus turns a null message into "null" instead of null, so logging and the
    // contains check in onJsPrompt never see null.
    String msg = Intrinsics.stringPlus(message, "");
    LogUtils.d("onJsAlert-url：" + url);
    LogUtils.d("onJsAlert-message：" + msg);
    // Confirming at once makes the page's alert return straight away; true tells WebView not to
    // show its own dialog.
    result.confirm();
    return true;
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    String msg = Intrinsics.stringPlus(message, "");
    LogUtils.d("onJsConfirm-url：" + url);
    LogUtils.d("onJsConfirm-message：" + msg);
    result.confirm();
    return true;
  }

  @Override
  public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
      JsPromptResult result) {
    String msg = Intrinsics.stringPlus(message, "");
    LogUtils.d("onJsPrompt-url：" + url);
    LogUtils.d("onJsPrompt-message：" + msg);
    LogUtils.d("onJsPrompt-defaultValue：" + defaultValue);

    if (msg.contains("fuioupay://")) {
      activity.f = true;
      activity.e();
    }

    result.confirm();
    return true;
  }
}
