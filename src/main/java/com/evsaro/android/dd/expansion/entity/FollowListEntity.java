/*
 * Holds a user's follow list. data wraps a FocusList whose content list has one FocusItem per
 * followed entry. Each FocusItem stores ids for the record, the user and the author, plus a name,
 * avatar, follow count, add time and an is_focus value, all as strings.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * 用户关注列表
 */
public class FollowListEntity extends BaseEntity {
    private FocusList data;
    public FocusList getData() {
        return data;
    }
    public void setData(FocusList data) {
        this.data = data;
    }
    
    public static class FocusList {
        private List<FocusItem> content;
        public List<FocusItem> getContent() {
            return content;
        }
        public void setContent(List<FocusItem> content) {
            this.content = content;
        }
    }

    /**
     * FocusItem is a non-static inner class, unlike FocusList, so each instance holds a reference
     * to an enclosing FollowListEntity and can only be created through one.
     */
    public class FocusItem {
        private String addtime;
        private String author_id;
        private String avatar;
        private String follow_num;
        private String id;
        /**
         * is_focus is a string, unlike the int flags in other entities, so checks on it compare
         * text. A null value must be handled before any equals call on it.
         */
        private String is_focus;
        private String name;
        private String user_id;
        public String getAddtime() {
            return addtime;
        }
        public String getAuthor_id() {
            return author_id;
        }
        public String getAvatar() {
            return avatar;
        }
        public String getFollow_num() {
            return follow_num;
        }
        public String getId() {
            return id;
        }
        public String getIs_focus() {
            return is_focus;
        }
        public String getName() {
            return name;
        }
        public String getUser_id() {
            return user_id;
        }
        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setIs_focus(String is_focus) {
            this.is_focus = is_focus;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
