/*
 * Holds a list of community articles. data wraps a CommunityArticle whose content list has one
 * CommunityArticleList per article, with title, subtitle, cover, release time, and collect and
 * comment counts. The classes only store values; callers walk data, then content, then each entry,
 * checking for null along the way.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class CommunityArticleEntity extends BaseEntity {
    private CommunityArticle data;
    public CommunityArticle getData() {
        return data;
    }
    public void setData(CommunityArticle data) {
        this.data = data;
    }


    public static class CommunityArticle {
        private List<CommunityArticleList> content;
        public List<CommunityArticleList> getContent() {
            return content;
        }
        public void setContent(List<CommunityArticleList> content) {
            this.content = content;
        }
    }


    /**
     * Each instance is a single article entry, not a list, despite its name.
     */
    public static class CommunityArticleList {
        /**
         * Both counts are strings. A caller that only shows them needs no parse, but one that adds
         * to them must parse them and handle a non-numeric value.
         */
        private String collect_num;
        private String comment_num;
        private String cover;
        private String id;
        /**
         * release_time is stored as given, with no date parsing here.
         */
        private String release_time;
        private String subtitle;
        private String title;
        public String getCollect_num() {
            return collect_num;
        }
        public String getComment_num() {
            return comment_num;
        }
        public String getCover() {
            return cover;
        }
        public String getId() {
            return id;
        }
        public String getRelease_time() {
            return release_time;
        }
        public String getSubtitle() {
            return subtitle;
        }
        public String getTitle() {
            return title;
        }
        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }
        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }
        public void setCover(String cover) {
            this.cover = cover;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }
        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
