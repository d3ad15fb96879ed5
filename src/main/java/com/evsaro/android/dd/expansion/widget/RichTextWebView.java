/*
 * Shows web content whose text zoom follows a stored font size level and later level changes
 * broadcast as ChangeWebViewFontEvent. The two-argument constructor reads the saved level under
 * "web_font_size", applies it and registers on the default EventBus. Attach and detach then
 * register and unregister the view again.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.evsaro.android.dd.expansion.event.ChangeWebViewFontEvent;

import app.util2.MmkvStore;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class RichTextWebView extends WebView {
    private boolean busEnabled;

    public RichTextWebView(Context context) {
        super(context);
    }

    public RichTextWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets the flag, so views built by the other two constructors never
        // subscribe, even after they attach.
        busEnabled = true;
        EventBus.getDefault().register(this);
        Objects.requireNonNull(MmkvStore.getInstance());
        // With no saved level, the default 1 gives a 120% zoom.
        setWebTextZoom(MmkvStore.mmkv.decodeInt("web_font_size", 1));
    }

    public RichTextWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The registered check avoids a second register, because this constructor has already
        // registered before the first attach.
        if (busEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Once detached, the view stops receiving font events until it is attached again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Maps the font size level (0-4) to a text zoom percentage; other levels are ignored.
     */
    private void setWebTextZoom(int level) {
        // Each level adds 20 points to 100%, so level 3 gives 160%.
        int zoom;
        switch (level) {
            case 0:
                zoom = 100;
                this.getSettings().setTextZoom(zoom);
                return;
            case 1:
                zoom = 120;
                this.getSettings().setTextZoom(zoom);
                return;
            case 2:
                zoom = 140;
                this.getSettings().setTextZoom(zoom);
                return;
            case 3:
                zoom = 160;
                this.getSettings().setTextZoom(zoom);
                return;
            case 4:
                zoom = 180;
                this.getSettings().setTextZoom(zoom);
                return;
            default:
        }
    }

    /**
     * Events arrive on the main thread, where the WebView's settings are changed.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onChangeWebViewFontEvent(ChangeWebViewFontEvent event) {
        this.setWebTextZoom(event.fontSize);
    }
}
