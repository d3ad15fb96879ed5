/*
 * Holds a list of rules, each a title and content with optional extra title/content pairs, plus a
 * single extra string beside the list. Unlike most wrappers here, data is the list itself rather
 * than an object wrapping a list.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * 通用规则
 */
public class CommonRuleEntity extends BaseEntity {
    private List<CommonRule> data;
    private String extra;

    public List<CommonRule> getData() {
        return data;
    }
    public String getExtra() {
        return extra;
    }
    public void setData(List<CommonRule> data) {
        this.data = data;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static class CommonRule {
        /**
         * content and title are public, so they can be read or set directly as well as through the
         * accessors; both paths touch the same field.
         */
        public String content;
        private List<Extra> extras;
        public String title;
        public String getContent() {
            return content;
        }
        public List<Extra> getExtras() {
            return extras;
        }
        public String getTitle() {
            return title;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setExtras(List<Extra> extras) {
            this.extras = extras;
        }
        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Extra {
        public String content;
        public String title;
        public String getContent() {
            return content;
        }
        public String getTitle() {
            return title;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
