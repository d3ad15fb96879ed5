/*
 * Wraps a response that nests the reasons two levels deep: data holds a ContentReportType, and its
 * content is the list of id and text pairs.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * The report reasons a user can pick (GET index/report).
 */
public class ContentReportTypeEntity extends BaseEntity {

    private ContentReportType data;

    public ContentReportType getData() {
        return data;
    }

    public void setData(ContentReportType data) {
        this.data = data;
    }

    public static class ContentReportType {
        private List<ContentReportTypeList> content;

        /**
         * Callers go through data and then content, and either step can be null.
         */
        public List<ContentReportTypeList> getContent() {
            return content;
        }
    }

    /**
     * One reason, held as two strings; either is null if the response left it out.
     */
    public static class ContentReportTypeList {
        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
