/*
 * Holds the data object whose content list gives one avatar image URL per entry; getContent
 * returns that list itself, or null when the response carries none.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * Avatar image URLs to pick from (user/userAvatar).
 */
public class UserAvatarListEntity extends BaseEntity {

    private UserAvatarList data;

    public UserAvatarList getData() {
        return data;
    }

    public void setData(UserAvatarList data) {
        this.data = data;
    }

    public static class UserAvatarList {
        private List<String> content;

        public List<String> getContent() {
            return content;
        }
    }
}
