/*
 * A titled confirm/cancel dialog whose message can carry two tappable agreement links. The
 * constructor binds the views and gives cancel a PopupDismissListener. Callers then call
 * setMessageWithLinks, which turns the two protocol strings inside the message into links that
 * open the web view route.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.community.RouteUtils;
import app.shop.ui.PopupDismissListener;

import com.evsaro.android.dd.expansion.R;

import androidx.core.content.ContextCompat;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessageWithTitlePopup extends BasePopupWindow {

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public SystemMessageWithTitlePopup(@NonNull Context context) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.popup_system_message_with_title);
        messageText = (TextView) findViewById(R.id.popup_message);
        confirmButton = (TextView) findViewById(R.id.popup_confirm);
        cancelButton = (TextView) findViewById(R.id.popup_cancel);
        titleText = (TextView) findViewById(R.id.popup_title);
        // Only cancel gets a listener here; confirmButton is left for the caller.
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new PopupDismissListener(this, 1));
    }

    public Context context;
    public TextView messageText, confirmButton, cancelButton, titleText;

    public void setMessageWithLinks(String message, int textColor) {
        messageText.setText(message);
        String protocol1 = context.getString(R.string.protocol1);
        String protocol2 = context.getString(R.string.protocol2);
        // indexOf finds only the first occurrence, and -1 means the protocol text is absent, so
        // the checks below skip that link. E.g. if protocol1 starts at index 10 and has length 6,
        // the span covers 10 to 16.
        int startIndex1 = message.indexOf(protocol1);
        int endIndex1 = startIndex1 + protocol1.length();
        int startIndex2 = message.indexOf(protocol2);
        int endIndex2 = startIndex2 + protocol2.length();
        Spannable spannableString = new SpannableString(message);
        // textColor is a mode flag, not a colour: 1 greys the text from "请您务必仔细" to the end, and
        // any other value adds no grey span.
        if (textColor == 1) {
            int startIndex3 = message.indexOf("请您务必仔细");
            if (startIndex3 >= 0) spannableString.setSpan(new ForegroundColorSpan(0xFF999999), startIndex3, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = "http://h5.app.example/#/pages/setting/agreement?type=1";
                // Opens the /web/view route with the first agreement URL and protocol1 as the page
                // name.
                RouteUtils.buildPostcard("/web/view", "url", url)
                        .withString("page_name", context.getString(R.string.protocol1))
                        .navigation();
            }
        };
        if (startIndex1 >= 0) spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = "http://h5.app.example/#/pages/setting/agreement?type=2";
                RouteUtils.buildPostcard("/web/view", "url", url)
                        .withString("page_name", context.getString(R.string.protocol2))
                        .navigation();
            }
        };
        if (startIndex2 >= 0) spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        messageText.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links render but do
        // nothing.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
