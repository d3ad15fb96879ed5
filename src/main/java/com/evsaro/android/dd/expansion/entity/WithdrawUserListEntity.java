/*
 * Wraps a list of entries, each holding only a money amount, an avatar string and a nickname as
 * unchecked text set through plain setters.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class WithdrawUserListEntity extends BaseEntity {

    /**
     * Null until setData runs; the getter returns this same list, not a copy.
     */
    private List<WithdrawUserList> data;

    public List<WithdrawUserList> getData() {
        return data;
    }

    public void setData(List<WithdrawUserList> data) {
        this.data = data;
    }

    public static class WithdrawUserList {

        private String money;
        private String user_avatar;
        private String nickname;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
