/*
 * Carries an auth code and, optionally, a type and temporary URL.
 */
package com.evsaro.android.dd.expansion.event;

public class DouYinAuthCodeEvent {
    public String auth_code;
    public String type;
    public String tempUrl;

    /**
     * type and tempUrl stay null when this one-argument form is used.
     */
    public DouYinAuthCodeEvent(String auth_code) {
        this.auth_code = auth_code;
    }

    public DouYinAuthCodeEvent(String auth_code, String type, String tempUrl) {
        this.auth_code = auth_code;
        this.type = type;
        this.tempUrl = tempUrl;
    }
}
