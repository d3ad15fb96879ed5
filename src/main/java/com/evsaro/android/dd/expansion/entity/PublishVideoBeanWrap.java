/*
 * Wraps a list of PublishVideoBean; Java serialization succeeds only if the list object stored
 * here is itself Serializable.
 */
package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;
import java.util.List;

public class PublishVideoBeanWrap implements Serializable {
    private List<PublishVideoBean> videoList;

    public List<PublishVideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<PublishVideoBean> videoList) {
        this.videoList = videoList;
    }
}
