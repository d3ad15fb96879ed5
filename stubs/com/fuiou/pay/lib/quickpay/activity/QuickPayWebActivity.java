// Stand-in for the Fuiou pay SDK (not served): the in-SDK web page (extras "url", and "epccGwMsg" to post to it).
package com.fuiou.pay.lib.quickpay.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class QuickPayWebActivity extends BaseFuiouActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = page("快捷支付", null);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        page.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = getIntent().getStringExtra("url");
        String epccGwMsg = getIntent().getStringExtra("epccGwMsg");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(epccGwMsg)) {
            web.loadUrl(url);
        } else {
            try {
                web.postUrl(url, ("epccGwMsg=" + URLEncoder.encode(epccGwMsg, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            } catch (java.io.UnsupportedEncodingException e) {
                web.loadUrl(url);
            }
        }
    }
}
