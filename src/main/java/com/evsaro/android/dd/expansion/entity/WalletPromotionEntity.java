/*
 * Holds a wallet summary with two breakdowns. WalletPromotionEntity wraps one Info, whose
 * income_list and monad_list each point at a Detail, next to two String balances. Detail stores
 * five String amounts named total, month, week, yesterday and today. Despite the _list suffix,
 * each of those two fields is a single Detail object, not a collection, and all accessors pass
 * references straight through.
 */
package com.evsaro.android.dd.expansion.entity;

public class WalletPromotionEntity extends BaseEntity {
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public static class Info {
        /**
         * Both breakdowns use the same Detail type, so code that renders one can render the other;
         * either may be null independently.
         */
        private Detail income_list;
        private Detail monad_list;
        private String wait_wallet;
        private String wallet;

        public Detail getIncome_list() {
            return income_list;
        }

        public Detail getMonad_list() {
            return monad_list;
        }

        public String getWait_wallet() {
            return wait_wallet;
        }

        public String getWallet() {
            return wallet;
        }

        public void setIncome_list(Detail income_list) {
            this.income_list = income_list;
        }

        public void setMonad_list(Detail monad_list) {
            this.monad_list = monad_list;
        }

        public void setWait_wallet(String wait_wallet) {
            this.wait_wallet = wait_wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }
    }

    /**
     * The five amounts are independent Strings. The class does not check any relation between
     * them, for example that total is at least month, or that they are numeric at all.
     */
    public static class Detail {
        private String month;
        private String today;
        private String total;
        private String week;
        private String yesterday;

        public String getMonth() {
            return month;
        }

        public String getToday() {
            return today;
        }

        public String getTotal() {
            return total;
        }

        public String getWeek() {
            return week;
        }

        public String getYesterday() {
            return yesterday;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setYesterday(String yesterday) {
            this.yesterday = yesterday;
        }
    }
}
