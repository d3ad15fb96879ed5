/*
 * Holds one page of collected articles. The outer object wraps a CollectList, which carries a page
 * number and a list of Info entries, one per article. Nothing here fetches or validates data.
 * Callers read getData(), then getContent(), then each Info's getters. They must check each step
 * for null, since no field has a default value except page, which starts at 0.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * 知识-收藏文章
 */
public class CollectArticleListEntity extends BaseEntity {
    private CollectList data;
    public CollectList getData() {
        return data;
    }
    public void setData(CollectList data) {
        this.data = data;
    }
    /**
     * The accessors are named content but read and write the field list. Code that maps by field
     * name sees list, while code that goes through the getters and setters sees content.
     */
    public static class CollectList {
        private List<Info> list;
        private int page;
        public List<Info> getContent() {
            return list;
        }
        public int getPage() {
            return page;
        }
        public void setContent(List<Info> content) {
            this.list = content;
        }
        public void setPage(int page) {
            this.page = page;
        }
    }

    public static class Info {
        private String add_time;
        private String article_id;
        private String cover;
        private String description;
        private String id;
        /**
         * Likes and views are kept as strings, so counting or sorting needs a parse first. The
         * caller must handle a missing or non-numeric value.
         */
        private String likes;
        private List<String> pic_list;
        private String title;
        private String views;
        public String getAdd_time() {
            return add_time;
        }
        public String getArticle_id() {
            return article_id;
        }
        public String getCover() {
            return cover;
        }
        public String getDescription() {
            return description;
        }
        public String getId() {
            return id;
        }
        public String getLikes() {
            return likes;
        }
        public List<String> getPic_list() {
            return pic_list;
        }
        public String getTitle() {
            return title;
        }
        public String getViews() {
            return views;
        }
        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }
        public void setCover(String cover) {
            this.cover = cover;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setLikes(String likes) {
            this.likes = likes;
        }
        public void setPic_list(List<String> pic_list) {
            this.pic_list = pic_list;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setViews(String views) {
            this.views = views;
        }
    }

}
