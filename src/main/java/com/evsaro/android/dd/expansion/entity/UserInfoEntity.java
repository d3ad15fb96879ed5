/*
 * Carries one user profile as a flat bag of values. UserInfoEntity holds a single UserInfo in
 * data, and UserInfo keeps thirty-five fields, one of them a list of strings and the rest plain
 * Strings, ints, longs and doubles. Unlike several sibling entities, this class has no setData, so
 * data stays null unless it is filled by some means other than the methods shown, and callers must
 * null-check getData(). Inside UserInfo every getter returns the stored value or reference
 * unchanged and every setter stores without checks. The object is therefore only as consistent as
 * whatever filled it.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class UserInfoEntity extends BaseEntity {

    /**
     * The only way to read the payload; with no setter in this class, tests or callers cannot
     * assign it through a method here.
     */
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    /**
     * Not the same type as UserAccountEntity.UserInfo or WithDrawConfigEntity.UserInfo despite the
     * shared simple name, so imports must pick the right one.
     */
    public static class UserInfo {
        private String avatar;
        private String customer_service_code;
        private String customer_service_tel;
        private String effective_merchant;
        private String expire_merchant;
        /**
         * first_discount and wallet are double, so arithmetic on them carries binary
         * floating-point rounding: 0.1 + 0.2 gives 0.30000000000000004. Money-like fields such as
         * today_money and total_money are Strings instead and need parsing before any sum.
         */
        private double first_discount;
        private String identifier;
        private String invite_price;
        private int is_invite;
        /**
         * is_member is a long while is_vip and is_invite are int. Comparing it with an int
         * constant still works through widening, but assigning getIs_member() to an int variable
         * needs an explicit cast.
         */
        private long is_member;
        private int is_vip;
        private String nickname;
        private String original_price;
        private String phone;
        private String promoter_phone;
        private String share_description;
        private String share_logo;
        private String share_title;
        private String share_url;
        private String shop_image;
        private String today_money;
        private String total_merchant;
        private String total_money;
        private String trial_merchant;
        private String user_id;
        private String user_type;
        /**
         * May be null; getVip_banner returns this same list, so a caller that edits the result
         * edits this object.
         */
        private List<String> vip_banner;
        private String vip_content;
        private int vip_type;
        private String wait_wallet;
        /**
         * Differs from the wallet field in WalletEntity.Info, which is a String, so moving a value
         * between the two needs an explicit conversion.
         */
        private double wallet;
        /**
         * An int that reads 0 when never set, the same as every other int field here; a missing
         * value and a stored 0 cannot be told apart.
         */
        private int withdrawal_switch;
        private int is_shop;
        private String goods_id;
        /**
         * The only camelCase field in the class, while every other field uses underscores. Any
         * code that maps external names onto these fields has to treat this one differently.
         */
        private int liteMemberPurchase;

        public String getAvatar() {
            return avatar;
        }

        public String getCustomer_service_code() {
            return customer_service_code;
        }

        public String getCustomer_service_tel() {
            return customer_service_tel;
        }

        public String getEffective_merchant() {
            return effective_merchant;
        }

        public String getExpire_merchant() {
            return expire_merchant;
        }

        public double getFirst_discount() {
            return first_discount;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getInvite_price() {
            return invite_price;
        }

        public int getIs_invite() {
            return is_invite;
        }

        public long getIs_member() {
            return is_member;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPhone() {
            return phone;
        }

        public String getPromoter_phone() {
            return promoter_phone;
        }

        public String getShare_description() {
            return share_description;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShop_image() {
            return shop_image;
        }

        public String getToday_money() {
            return today_money;
        }

        public String getTotal_merchant() {
            return total_merchant;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTrial_merchant() {
            return trial_merchant;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public List<String> getVip_banner() {
            return vip_banner;
        }

        public String getVip_content() {
            return vip_content;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getWait_wallet() {
            return wait_wallet;
        }

        public double getWallet() {
            return wallet;
        }

        public int getWithdrawal_switch() {
            return withdrawal_switch;
        }

        public int getIs_shop() {
            return is_shop;
        }

        public String getGoods_id() {
            return goods_id;
        }

        /**
         * Setters store the argument as given; a null String or a 0 int simply overwrites the
         * previous value.
         */
        public void setIs_shop(int is_shop) {
            this.is_shop = is_shop;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCustomer_service_code(String customer_service_code) {
            this.customer_service_code = customer_service_code;
        }

        public void setCustomer_service_tel(String customer_service_tel) {
            this.customer_service_tel = customer_service_tel;
        }

        public void setEffective_merchant(String effective_merchant) {
            this.effective_merchant = effective_merchant;
        }

        public void setExpire_merchant(String expire_merchant) {
            this.expire_merchant = expire_merchant;
        }

        public void setFirst_discount(double first_discount) {
            this.first_discount = first_discount;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setInvite_price(String invite_price) {
            this.invite_price = invite_price;
        }

        public void setIs_invite(int is_invite) {
            this.is_invite = is_invite;
        }

        public void setIs_member(long is_member) {
            this.is_member = is_member;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPromoter_phone(String promoter_phone) {
            this.promoter_phone = promoter_phone;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setToday_money(String today_money) {
            this.today_money = today_money;
        }

        public void setTotal_merchant(String total_merchant) {
            this.total_merchant = total_merchant;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setTrial_merchant(String trial_merchant) {
            this.trial_merchant = trial_merchant;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setVip_banner(List<String> vip_banner) {
            this.vip_banner = vip_banner;
        }

        public void setVip_content(String vip_content) {
            this.vip_content = vip_content;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public void setWait_wallet(String wait_wallet) {
            this.wait_wallet = wait_wallet;
        }

        public void setWallet(double wallet) {
            this.wallet = wallet;
        }

        public void setWithdrawal_switch(int withdrawal_switch) {
            this.withdrawal_switch = withdrawal_switch;
        }

        /**
         * The accessors for liteMemberPurchase sit after all the others; as an int it reads 0 when
         * never set.
         */
        public int getLiteMemberPurchase() {
            return liteMemberPurchase;
        }

        public void setLiteMemberPurchase(int liteMemberPurchase) {
            this.liteMemberPurchase = liteMemberPurchase;
        }
    }
}
