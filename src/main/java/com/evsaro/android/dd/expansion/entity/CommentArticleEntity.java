/*
 * Carries the comment list for one article. The wrapper's data holds a CommentHealthContent whose
 * content list has one Info per comment. Each Info pairs the comment text and time with the
 * commenter's id, name and avatar, and with like data. Reading goes data, then content, then each
 * Info, and any of these can be null until set.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * 知识库-文章评论详情
 */
public class CommentArticleEntity extends BaseEntity {

    private CommentHealthContent data;
    public CommentHealthContent getData() {
        return data;
    }
    public void setData(CommentHealthContent data) {
        this.data = data;
    }
    public static class CommentHealthContent {
        private List<Info> content;
        public List<Info> getContent() {
            return content;
        }
        public void setContent(List<Info> content) {
            this.content = content;
        }
    }

    public static class Info {
        /**
         * The time is kept as a raw string; no parsing or format check happens here.
         */
        private String addtime;
        /**
         * article_id ties each comment back to its article; it is a string and nothing in this
         * class compares it.
         */
        private String article_id;
        private String comment;
        private String id;
        /**
         * An int flag, so it reads 0 when never set. The like count beside it is a string that
         * callers must parse before doing arithmetic.
         */
        private int is_like;
        private String likes_num;
        private String user_avatar;
        private String user_id;
        private String user_name;
        public String getAddtime() {
            return addtime;
        }
        public String getArticle_id() {
            return article_id;
        }
        public String getComment() {
            return comment;
        }
        public String getId() {
            return id;
        }
        public int getIs_like() {
            return is_like;
        }
        public String getLikes_num() {
            return likes_num;
        }
        public String getUser_avatar() {
            return user_avatar;
        }
        public String getUser_id() {
            return user_id;
        }
        public String getUser_name() {
            return user_name;
        }
        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }
        public void setComment(String comment) {
            this.comment = comment;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }
        public void setLikes_num(String likes_num) {
            this.likes_num = likes_num;
        }
        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
    
}
