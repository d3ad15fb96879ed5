/*
 * Wraps one wallet summary: WalletEntity holds an Info whose money fields and id are Strings and
 * whose ali_switch is an int, all read and written through pass-through accessors with no checks.
 */
package com.evsaro.android.dd.expansion.entity;

public class WalletEntity extends BaseEntity {

    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public static class Info {
        /**
         * Reads 0 when never set; this code gives no meaning to any other value.
         */
        private int ali_switch;
        private String count_money;
        private String id;
        private String wait_wallet;
        /**
         * Stored as a String, unlike the double wallet in UserInfoEntity.UserInfo, so callers must
         * parse it before arithmetic and handle null.
         */
        private String wallet;

        public int getAli_switch() {
            return ali_switch;
        }

        public String getCount_money() {
            return count_money;
        }

        public String getId() {
            return id;
        }

        public String getWait_wallet() {
            return wait_wallet;
        }

        public String getWallet() {
            return wallet;
        }

        public void setAli_switch(int ali_switch) {
            this.ali_switch = ali_switch;
        }

        public void setCount_money(String count_money) {
            this.count_money = count_money;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setWait_wallet(String wait_wallet) {
            this.wait_wallet = wait_wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }
    }
}
