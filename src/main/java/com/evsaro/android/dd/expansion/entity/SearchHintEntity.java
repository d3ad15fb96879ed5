/*
 * Holds the response's data object, whose content list carries the keywords as plain strings; it
 * stays null when the response gives none.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * Suggested search keywords (Community/keywordList).
 */
public class SearchHintEntity extends BaseEntity {

    private SearchHint data;

    public SearchHint getData() {
        return data;
    }

    public void setData(SearchHint data) {
        this.data = data;
    }

    public static class SearchHint {
        private List<String> content;

        public List<String> getContent() {
            return content;
        }
    }
}
