package com.evsaro.android.dd.expansion.entity;

/**
 * Payload of a push message; path is the route to open.
 */
public class PushPayloadEntity {
    private String path;

    public String getPath() {
        return path;
    }
}
