package com.evsaro.android.dd.expansion.module.web;

/**
 * Confirm action of the mall page's "open in the browser" prompt; owner holds the page the link
 * is opened from.
 */
public class WebShareCallback {
    public final Owner owner;

    public WebShareCallback(MallWebShowH5Activity activity) {
        this.owner = new Owner(activity);
    }

    public static class Owner {
        public final MallWebShowH5Activity activity;

        public Owner(MallWebShowH5Activity activity) {
            this.activity = activity;
        }
    }
}
