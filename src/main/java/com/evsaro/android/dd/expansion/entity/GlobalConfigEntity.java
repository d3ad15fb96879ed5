/*
 * Holds app-wide settings in a GlobalConfig inside data: colors, a home background, an avatar
 * list, a member flag, a number string, a privacy version, a remind day, a trial day and tab
 * icons. Each TabIcon pairs a normal icon string with a selected icon string. The classes only
 * store values; nothing here compares the privacy version or applies the colors.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * 获取全局配置
 */
public class GlobalConfigEntity extends BaseEntity {
    private GlobalConfig data;
    public GlobalConfig getData() {
        return data;
    }
    public void setData(GlobalConfig data) {
        this.data = data;
    }

    public static class GlobalConfig {
        /**
         * app_color is an int while tab_text_color is a string, so callers need to handle the two
         * colors differently.
         */
        private int app_color;
        private List<String> avatar;
        private String home_top_bg;
        private int is_member;
        private String number;
        /**
         * privacy_ver is a long, so it can hold values beyond int range; when unset it reads 0.
         */
        private long privacy_ver;
        /**
         * remind_day is an int but trial_day is a string, so only the trial value needs parsing
         * before it is used in arithmetic.
         */
        private int remind_day;
        /**
         * tab_icon is a list, and this class does not tie its length or order to any tab count.
         */
        private List<TabIcon> tab_icon;
        private String tab_text_color;
        private String trial_day;
        public int getApp_color() {
            return app_color;
        }
        public List<String> getAvatar() {
            return avatar;
        }
        public String getHome_top_bg() {
            return home_top_bg;
        }
        public int getIs_member() {
            return is_member;
        }
        public String getNumber() {
            return number;
        }
        public long getPrivacy_ver() {
            return privacy_ver;
        }
        public int getRemind_day() {
            return remind_day;
        }
        public List<TabIcon> getTab_icon() {
            return tab_icon;
        }
        public String getTab_text_color() {
            return tab_text_color;
        }
        public String getTrial_day() {
            return trial_day;
        }
        public void setApp_color(int app_color) {
            this.app_color = app_color;
        }
        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }
        public void setHome_top_bg(String home_top_bg) {
            this.home_top_bg = home_top_bg;
        }
        public void setIs_member(int is_member) {
            this.is_member = is_member;
        }
        public void setNumber(String number) {
            this.number = number;
        }
        public void setPrivacy_ver(long privacy_ver) {
            this.privacy_ver = privacy_ver;
        }
        public void setRemind_day(int remind_day) {
            this.remind_day = remind_day;
        }
        public void setTab_icon(List<TabIcon> tab_icon) {
            this.tab_icon = tab_icon;
        }
        public void setTab_text_color(String tab_text_color) {
            this.tab_text_color = tab_text_color;
        }
        public void setTrial_day(String trial_day) {
            this.trial_day = trial_day;
        }   
    }

    public static class TabIcon {
        private String normal_icon;
        private String select_icon;
        public String getNormal_icon() {
            return normal_icon;
        }
        public String getSelect_icon() {
            return select_icon;
        }
        public void setNormal_icon(String normal_icon) {
            this.normal_icon = normal_icon;
        }
        public void setSelect_icon(String select_icon) {
            this.select_icon = select_icon;
        }
    }
    
}
