/*
 * Holds one video string and its cover string. It is Serializable and is also the element type of
 * ShopConfig.shop_store_video, whose sample entries carry exactly these two keys.
 */
package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;

public class PublishVideoBean implements Serializable {

    private String video;
    private String cover;

    public PublishVideoBean(String video, String cover) {
        this.video = video;
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo() {
        return video;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
