/*
 * Holds one content string; null or empty is not rejected.
 */
package com.evsaro.android.dd.expansion.event;

public class SearchEvent {

    public String content;

    public SearchEvent(String content) {
        this.content = content;
    }
}
