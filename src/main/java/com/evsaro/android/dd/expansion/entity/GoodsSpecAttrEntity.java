package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * A goods attribute and all its values, e.g. "尺寸" with ["A5", "A4"].
 */
public class GoodsSpecAttrEntity {
    private String title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }
}
