/*
 * Carries a login result: BaseEntity's common part plus an Info object with a register flag, login
 * type, token, user id and user type, all plain fields with accessors.
 */
package com.evsaro.android.dd.expansion.entity;

public class LoginEntity extends BaseEntity {
    /**
     * This class has no setter for data, so only something that writes the field directly can fill
     * it. Otherwise it stays null.
     */
    private Info data;

    public Info getData() {
        return data;
    }

    public static class Info {
        /**
         * Primitive int, so an unset register reads 0, the same as an explicit 0.
         */
        private int register;
        private String login_type;
        private String token;
        private String user_id;
        private String user_type;

        public String getLogin_type() {
            return login_type;
        }

        public int getRegister() {
            return register;
        }

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public void setRegister(int register) {
            this.register = register;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}
