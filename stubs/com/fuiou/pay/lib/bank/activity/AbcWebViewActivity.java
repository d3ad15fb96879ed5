// Stand-in for the Fuiou pay SDK (not served): the Agricultural Bank pay web page (extra "url").
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.FUPayResultUtil;

import app.bank.listener.AbcCancelListener;
import app.bank.listener.AbcWebViewClient;

public class AbcWebViewActivity extends BaseFuiouActivity {
    /** The page (its parent is the page's LinearLayout). */
    public WebView a;
    /** Repeat-click guard of the cancel button. */
    public ClickUtils b = new ClickUtils();
    /** True once the bank page has handed back to the SDK. */
    public boolean c;

    private AbcCancelListener cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancel = new AbcCancelListener(this);
        LinearLayout page = page("农业银行支付", cancel);
        a = new WebView(this);
        a.getSettings().setJavaScriptEnabled(true);
        a.setWebViewClient(new AbcWebViewClient(this));
        page.addView(a, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            a.loadUrl(url);
        }
    }

    /** A "fuioupay://" link: the bank is done; the result is asked from the server. */
    public static void a(AbcWebViewActivity activity, String url) {
        activity.c = true;
        FUPayResultUtil.queryNetResult(activity, FUPayManager.getInstance().getFUPayCallBack());
    }

    /** Back: same as the cancel button (the payment is reported failed, code "2"). */
    @Override
    public void a() {
        cancel.onClick(a);
    }
}
