/*
 * Wraps one set of withdrawal limits. WithDrawConfigEntity holds a UserInfo with five String
 * fields: a minimum and a maximum for each of two channels, plus a frequency value. They repeat
 * five of the seven fields in UserAccountEntity.ConfigInfo, which adds bank_money_min and
 * bank_money_max.
 */
package com.evsaro.android.dd.expansion.entity;

public class WithDrawConfigEntity extends BaseEntity {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * These are Strings, not numbers. Checking an amount of "50" against ali_money_min "10" and
     * ali_money_max "200" means parsing all three first, because comparing the text would place
     * "50" after "200".
     */
    public static class UserInfo {
        private String ali_money_max;
        private String ali_money_min;
        private String withdrawal_frequency;
        private String wx_money_max;
        private String wx_money_min;

        public String getAli_money_max() {
            return ali_money_max;
        }

        public String getAli_money_min() {
            return ali_money_min;
        }

        public String getWithdrawal_frequency() {
            return withdrawal_frequency;
        }

        public String getWx_money_max() {
            return wx_money_max;
        }

        public String getWx_money_min() {
            return wx_money_min;
        }

        public void setAli_money_max(String ali_money_max) {
            this.ali_money_max = ali_money_max;
        }

        public void setAli_money_min(String ali_money_min) {
            this.ali_money_min = ali_money_min;
        }

        public void setWithdrawal_frequency(String withdrawal_frequency) {
            this.withdrawal_frequency = withdrawal_frequency;
        }

        public void setWx_money_max(String wx_money_max) {
            this.wx_money_max = wx_money_max;
        }

        public void setWx_money_min(String wx_money_min) {
            this.wx_money_min = wx_money_min;
        }
    }
}
