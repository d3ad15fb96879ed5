/*
 * Wraps one article's details together with the envelope fields inherited from BaseEntity: data
 * holds a Detail, which in turn holds an Author. The nested classes are plain mutable beans;
 * counts and the release time are strings, while the collected and followed states are ints.
 * Because BaseEntity, Detail and Author all implement Serializable, a filled entity can go through
 * Java serialization as one graph.
 */
package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;

public class ArticleDetailEntity extends BaseEntity {

    /**
     * Null until setData is called; getData returns it as is, with no default.
     */
    private Detail data;

    public Detail getData() {
        return data;
    }

    public void setData(Detail data) {
        this.data = data;
    }

    /**
     * Author implements Serializable. Java serialization of a Detail therefore includes its
     * author.
     */
    public static class Detail implements Serializable {
        private String id;
        private String type;
        /**
         * An int flag; this class does not limit it to 0 and 1, so callers see the raw value.
         */
        private int is_collect;
        /**
         * Counts are Strings, so any arithmetic needs parsing first, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String collect_num;
        /**
         * The follow state lives on the Detail itself; Author has no follow flag, only a
         * follow_num count.
         */
        private int is_follow;
        private String title;
        private String subtitle;
        private String cover;
        private String content;
        private String browse_num;
        private String comment_num;
        private String release_time;
        /**
         * Must stay a Serializable type; otherwise serializing a Detail that has an author set
         * throws NotSerializableException.
         */
        private Author author;

        /**
         * The four share_ fields are independent strings; nothing here fills them from title,
         * subtitle or cover when they are empty.
         */
        private String share_logo;
        private String share_title;
        private String share_description;
        private String share_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public String getRelease_time() {
            return release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public Author getAuthor() {
            return author;
        }

        public void setAuthor(Author author) {
            this.author = author;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_description() {
            return share_description;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

    /**
     * Has the same five string fields as AuthorInfoEntity.Info but no is_follow, and unlike Info
     * it is Serializable. The two classes are not related by type, so converting between them
     * means copying field by field.
     */
    public static class Author implements Serializable {
        private String id;
        private String avatar;
        private String name;
        private String addtime;
        private String follow_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }
    }
}
