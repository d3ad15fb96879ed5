/*
 * Carries two type strings and a list of PublishVideoBean items.
 */
package com.evsaro.android.dd.expansion.event;

import com.evsaro.android.dd.expansion.entity.PublishVideoBean;

import java.util.List;

public class SaveConfigVideoEvent {

    public String type;
    public String select_type;
    public List<PublishVideoBean> video;

    public SaveConfigVideoEvent(String type, String select_type, List<PublishVideoBean> video) {
        this.type = type;
        this.select_type = select_type;
        // Stores the caller's list reference, so later changes to it show through here.
        this.video = video;
    }
}
