/*
 * Holds one advertisement: a type number, a cover image and a link. All three are set together
 * through the constructor and can be changed through setters.
 */
package com.evsaro.android.dd.expansion.entity;

public class GoodBannerEntity extends BaseEntity {
    /**
     * This is the only constructor, so every instance starts with all three values supplied. The
     * implicit super() call needs a no-argument BaseEntity constructor.
     */
    public GoodBannerEntity(int type, String cover, String release_url) {
        this.type = type;
        this.cover = cover;
        this.release_url = release_url;
    }

    //广告类型
    private int type;
    //广告图
    private String cover;
    //广告链接
    private String  release_url;

    public String getCover() {
        return cover;
    }

    public String getRelease_url() {
        return release_url;
    }

    public int getType() {
        return type;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public void setRelease_url(String release_url) {
        this.release_url = release_url;
    }
    public void setType(int type) {
        this.type = type;
    }
}
