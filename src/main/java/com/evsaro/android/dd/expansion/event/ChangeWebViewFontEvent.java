/*
 * Carries one int font size; the constructor checks no range.
 */
package com.evsaro.android.dd.expansion.event;

public class ChangeWebViewFontEvent {

    public int fontSize;

    public ChangeWebViewFontEvent(int fontSize) {
        this.fontSize = fontSize;
    }
}
