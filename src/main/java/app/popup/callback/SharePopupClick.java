/*
 * Click handler for the share popup's two share controls; the mode picks the scene value. Each
 * click shares a web page built from title, content and url. When extra is set it goes to
 * shareWebpageWithThumb with the other values, and otherwise the plain share is used. The popup is
 * dismissed once the share call returns, whichever branch ran.
 */
package app.popup.callback;

import android.text.TextUtils;
import android.view.View;

import app.webshell.WeChatShare;

import com.evsaro.android.dd.expansion.popup.sharePopup;

import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

/**
 * Mode 0 shares with scene value 2 and any other mode with 1. Both then call popup.dismiss().
 */
public final class SharePopupClick implements View.OnClickListener {
    public final int mode;
    public final sharePopup popup;
    public final String extra;
    public final String title;
    public final String content;
    public final String url;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BasePopupWindow popup = this.popup;
                String extra = this.extra;
                String title = this.title;
                String content = this.content;
                String url = this.url;
                int defaultFlag = sharePopup.DEFAULT_FLAG;

                Objects.requireNonNull(popup);

                // TextUtils.isEmpty treats null and an empty string alike, so both take the plain
                // shareWebpageToWeChat path.
                if (!TextUtils.isEmpty(extra)) {
                    WeChatShare.shareWebpageWithThumb(title, content, url, 2, extra);
                } else {
                    WeChatShare.shareWebpageToWeChat(title, content, url, 2);
                }

                // Dismiss runs only after the share call returns normally. An exception from the
                // share call leaves the popup open.
                popup.dismiss();

                return;
            }

            default: {
                BasePopupWindow popup = this.popup;
                String extra = this.extra;
                String title = this.title;
                String content = this.content;
                String url = this.url;
                int defaultFlag = sharePopup.DEFAULT_FLAG;

                Objects.requireNonNull(popup);

                if (!TextUtils.isEmpty(extra)) {
                    WeChatShare.shareWebpageWithThumb(title, content, url, 1, extra);
                } else {
                    WeChatShare.shareWebpageToWeChat(title, content, url, 1);
                }

                popup.dismiss();
            }
        }
    }

    public SharePopupClick(sharePopup popup, String extra, String title, String content, String url, int mode) {
        this.mode = mode;
        this.popup = popup;
        this.extra = extra;
        this.title = title;
        this.content = content;
        this.url = url;
    }
}
