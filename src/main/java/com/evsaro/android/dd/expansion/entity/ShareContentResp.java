package com.evsaro.android.dd.expansion.entity;

import android.graphics.Bitmap;

/**
 * What to share to WeChat. shareType 0 is a web page (url, title, content, bitmap as thumbnail),
 * 1 the bitmap as an image; type 0 is the chat scene, any other the timeline.
 */
public class ShareContentResp {
    private int type;
    private int shareType;
    private String title;
    private String content;
    private String url;
    private String transaction;
    private Bitmap bitmap;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getTransaction() {
        return transaction;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
