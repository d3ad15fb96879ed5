/*
 * Holds the data for a VIP home view. VipHomeEntity keeps one VipHome in data, and VipHome carries
 * strings for prices, name and a due time, int and long flags, and a list of banner strings. There
 * is no setData, so data remains null unless it is filled by means other than these methods. Many
 * VipHome fields share names and types with UserInfoEntity.UserInfo, but the two classes are
 * unrelated, so moving values between them means copying field by field.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class VipHomeEntity extends BaseEntity {

    private VipHome data;

    public VipHome getData() {
        return data;
    }

    public static class VipHome {

        private String avatar;
        /**
         * Kept as unparsed text, so any date comparison or countdown needs parsing first and must
         * cope with null.
         */
        private String  become_due_time;
        private String invite_price;
        private int is_invite;
        /**
         * A long, while the other flags in this class are int, matching the same field in
         * UserInfoEntity.UserInfo.
         */
        private long is_member;
        private int is_vip;
        private String nickname;
        private String original_price;
        /**
         * simple_money is a String and simple_switch an int that reads 0 when never set; nothing
         * here ties the two together.
         */
        private String simple_money;
        private int simple_switch;
        private String upgrade_price;
        private String user_type;
        /**
         * May be null or empty; the getter returns this same list rather than a copy.
         */
        private List<String> vip_banner ;
        private String vip_content;
        private int vip_type;

        public String getAvatar() {
            return avatar;
        }

        public String getBecome_due_time() {
            return become_due_time;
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

        public String getSimple_money() {
            return simple_money;
        }

        public int getSimple_switch() {
            return simple_switch;
        }

        /**
         * Prices come back as the stored Strings with no number formatting applied, so a display
         * value appears exactly as it was set.
         */
        public String getUpgrade_price() {
            return upgrade_price;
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBecome_due_time(String become_due_time) {
            this.become_due_time = become_due_time;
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

        public void setSimple_money(String simple_money) {
            this.simple_money = simple_money;
        }

        public void setSimple_switch(int simple_switch) {
            this.simple_switch = simple_switch;
        }

        public void setUpgrade_price(String upgrade_price) {
            this.upgrade_price = upgrade_price;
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
    }
}
