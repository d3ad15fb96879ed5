/*
 * Holds one account response as plain mutable objects. UserAccountEntity wraps a single UserInfo
 * in data, and UserInfo points at the AliAccount, BankAccount, WxAccount and ConfigInfo holders,
 * alongside remark strings, a phone string, a pay-password flag and a list of integers. Every
 * getter hands back the stored reference and every setter stores its argument without checks, so
 * nothing is copied, validated or defaulted. Unset object fields read as null and the int flag
 * reads as 0. No method depends on another having been called first, and any nested holder may be
 * absent, so callers walk the chain such as getData().getBank_account().getCard_id() with a null
 * check at each step.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class UserAccountEntity extends BaseEntity {
    /**
     * Null until setData runs or the object is filled by other means, so getData() must be checked
     * before use.
     */
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * Shares its simple name with the UserInfo nested in UserInfoEntity and in
     * WithDrawConfigEntity, but it is a separate type with different fields; code that touches
     * more than one must qualify it as UserAccountEntity.UserInfo.
     */
    public static class UserInfo {
        private AliAccount ali_account;
        private String ali_remark;
        private BankAccount bank_account;
        private String bank_remark;
        /**
         * Holds boxed Integer values; the list itself may be null, and unboxing a null element
         * into an int would throw NullPointerException.
         */
        private List<Integer> channel_sort;
        private ConfigInfo config;
        /**
         * Plain int flag that reads 0 when never set; this code gives no meaning to any particular
         * value.
         */
        private int is_set_pay_password;
        private String user_tel;
        private WxAccount wx_account;
        private String wx_remark;

        public AliAccount getAli_account() {
            return ali_account;
        }

        public String getAli_remark() {
            return ali_remark;
        }

        public BankAccount getBank_account() {
            return bank_account;
        }

        public String getBank_remark() {
            return bank_remark;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller that adds or removes
         * elements changes this object too.
         */
        public List<Integer> getChannel_sort() {
            return channel_sort;
        }

        public ConfigInfo getConfig() {
            return config;
        }

        public int getIs_set_pay_password() {
            return is_set_pay_password;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public WxAccount getWx_account() {
            return wx_account;
        }

        public String getWx_remark() {
            return wx_remark;
        }

        /**
         * Setters store whatever they receive, null included, and never touch the other fields, so
         * the account holders can be replaced independently of each other.
         */
        public void setAli_account(AliAccount ali_account) {
            this.ali_account = ali_account;
        }

        public void setAli_remark(String ali_remark) {
            this.ali_remark = ali_remark;
        }

        public void setBank_account(BankAccount bank_account) {
            this.bank_account = bank_account;
        }

        public void setBank_remark(String bank_remark) {
            this.bank_remark = bank_remark;
        }

        public void setChannel_sort(List<Integer> channel_sort) {
            this.channel_sort = channel_sort;
        }

        public void setConfig(ConfigInfo config) {
            this.config = config;
        }

        public void setIs_set_pay_password(int is_set_pay_password) {
            this.is_set_pay_password = is_set_pay_password;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public void setWx_account(WxAccount wx_account) {
            this.wx_account = wx_account;
        }

        public void setWx_remark(String wx_remark) {
            this.wx_remark = wx_remark;
        }
    }

    /**
     * All five fields are Strings with no format or length checks, so digit-only values such as a
     * card number keep any leading zeros exactly as stored.
     */
    public static class BankAccount {
        private String card_id;
        private String card_name;
        private String cert_id;
        private String name;
        private String tel_no;

        public String getCard_id() {
            return card_id;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getCert_id() {
            return cert_id;
        }

        public String getName() {
            return name;
        }

        public String getTel_no() {
            return tel_no;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setCert_id(String cert_id) {
            this.cert_id = cert_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel_no(String tel_no) {
            this.tel_no = tel_no;
        }
    }

    /**
     * The limits are Strings, not numbers, so anything that compares an amount against them must
     * parse first and handle null or non-numeric text. The ali, wx and frequency fields repeat the
     * five in WithDrawConfigEntity.UserInfo, and this class adds the two bank fields.
     */
    public static class ConfigInfo {
        private String ali_money_max;
        private String ali_money_min;
        private String bank_money_max;
        private String bank_money_min;
        private String withdrawal_frequency;
        private String wx_money_max;
        private String wx_money_min;

        public String getAli_money_max() {
            return ali_money_max;
        }

        public String getAli_money_min() {
            return ali_money_min;
        }

        public String getBank_money_max() {
            return bank_money_max;
        }

        public String getBank_money_min() {
            return bank_money_min;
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

        public void setBank_money_max(String bank_money_max) {
            this.bank_money_max = bank_money_max;
        }

        public void setBank_money_min(String bank_money_min) {
            this.bank_money_min = bank_money_min;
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

    /**
     * Three independent Strings; nothing here links them or checks that any of them is present.
     */
    public static class WxAccount {
        private String headimgurl;
        private String nickname;
        private String openid;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOpenid() {
            return openid;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }

    /**
     * Only two Strings; unlike BankAccount it has no card or certificate fields, so code that
     * handles accounts generically cannot assume the same shape.
     */
    public static class AliAccount {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
