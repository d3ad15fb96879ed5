// Stand-in for the Fuiou pay SDK (not served): the Bank of China pay web page (extra "url").
package com.fuiou.pay.lib.bank.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.FUPayResultUtil;
import com.fuiou.pay.utils.LogUtils;

import app.bank.listener.BocBackClickListener;
import app.bank.listener.BocWebChromeClient;
import app.bank.listener.BocWebViewClient;

public class BocWebViewActivity extends BaseFuiouActivity {
    /** The page (its parent is the page's LinearLayout). */
    public WebView d;
    /** Repeat-click guard of the back button. */
    public ClickUtils e = new ClickUtils();
    /** True once the bank page has handed back to the SDK. */
    public boolean f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = page("中国银行支付", new BocBackClickListener(this));
        d = new WebView(this);
        d.getSettings().setJavaScriptEnabled(true);
        d.setWebViewClient(new BocWebViewClient(this));
        d.setWebChromeClient(new BocWebChromeClient(this));
        page.addView(d, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            d.loadUrl(url);
        }
    }

    @Override
    public void a() {
        e();
    }

    /** Back: steps back in the page, or leaves it and asks the server whether the order was paid. */
    public void e() {
        if (!f && d.canGoBack()) {
            d.goBack();
            return;
        }
        FUPayResultUtil.queryNetResult(this, FUPayManager.getInstance().getFUPayCallBack());
    }

    /** A "bocpay://" link: opens the Bank of China app; without it the payment fails. */
    public static void c(BocWebViewActivity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ex) {
            LogUtils.e("bocpay: " + ex);
            FUPayResultUtil.fail(activity, FUPayManager.getInstance().getFUPayCallBack(), "未安装中国银行APP", "1");
        }
    }

    /** A "fuioupay://" link: the bank is done; the result is asked from the server. */
    public static void d(BocWebViewActivity activity, String url) {
        activity.f = true;
        FUPayResultUtil.queryNetResult(activity, FUPayManager.getInstance().getFUPayCallBack());
    }
}
