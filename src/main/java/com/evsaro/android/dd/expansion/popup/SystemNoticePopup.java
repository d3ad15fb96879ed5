/*
 * Shows a titled notice whose HTML body renders in a WebView. The constructor configures the
 * WebView, adjusts video controls in the content, inserts the content into the index.html asset
 * template, and loads the result. Confirm and close both dismiss.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.graphics.Color;

import com.evsaro.android.dd.expansion.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import razerdp.basepopup.BasePopupWindow;

/**
 * 系统消息类型 Html5格式化的消息内容
 */
public class SystemNoticePopup extends BasePopupWindow {

    public SystemNoticePopup(Context context, String title, String content) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.popup_system_notice);
        webView = findViewById(R.id.webView);
        titleText = findViewById(R.id.tv_title);
        WebView wvCourseDetails = webView;
        // A transparent page background lets the popup's own background show behind the notice.
        wvCourseDetails.setBackgroundColor(Color.TRANSPARENT);
        wvCourseDetails.getSettings().setDomStorageEnabled(true);
        wvCourseDetails.getSettings().setJavaScriptEnabled(true);
        wvCourseDetails.getSettings().setSupportZoom(true);
        wvCourseDetails.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvCourseDetails.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wvCourseDetails.getSettings().setAllowFileAccess(true);
        wvCourseDetails.getSettings().setPluginState(WebSettings.PluginState.ON);
        wvCourseDetails.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvCourseDetails.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        wvCourseDetails.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        wvCourseDetails.getSettings().setUseWideViewPort(true);
        wvCourseDetails.getSettings().setLoadWithOverviewMode(true);
        //播控控制
        content = content.replace("controls=\"\"", "controls controlslist=\"nodownload nofullscreen noremoteplayback\"");
        try {
            // The body replaces [content_body] in the template; if the asset cannot be read, the
            // template is empty and the page loads blank.
            content = loadHtmlTemplate().replace("[content_body]", content);
            // With a null base URL, relative links in the content have no base to resolve against.
            wvCourseDetails.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleText.setText(title);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public Context context;
    public TextView titleText;
    public WebView webView;

    /**
     * Reads assets/index.html as UTF-8 line by line; readLine drops line breaks, so the returned
     * HTML is one line. An IOException yields an empty string instead of being thrown.
     */
    public String loadHtmlTemplate() {
        String line;
        try {
            InputStream in = context.getAssets().open("index.html");
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuffer html = new StringBuffer();
            while ((line = bufReader.readLine()) != null) {
                html.append(line);
            }
            bufReader.close();
            return html.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

}
