/*
 * Carries a single login result object on top of the BaseEntity fields; that object holds three
 * strings and one int, all set and read through plain accessors with no checks.
 */
package com.evsaro.android.dd.expansion.entity;

public class WxLoginEntity extends BaseEntity {
    private WxLogin data;

    public WxLogin getData() {
        return data;
    }

    public void setData(WxLogin data) {
        this.data = data;
    }

    public static class WxLogin {
        /**
         * Held as an int, unlike the string fields, so it reads as 0 when never set rather than
         * null.
         */
        private int user_tel;

        private String openid;
        private String token;
        private String user_id;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getUser_tel() {
            return user_tel;
        }

        public void setUser_tel(int user_tel) {
            this.user_tel = user_tel;
        }
    }
}
