/*
 * Reports two int flags, is_collect and is_follow, inside data. Both read 0 until set, so an
 * absent value looks the same as 0.
 */
package com.evsaro.android.dd.expansion.entity;

/**
 * 知识 收藏/关注
 */
public class FavUserEntity extends BaseEntity {

    private Info data;
    public Info getData() {
        return data;
    }
    public void setData(Info data) {
        this.data = data;
    }

    /**
     * Info is static, so it can be created without an outer FavUserEntity.
     */
    public static class Info {
        private int is_collect;
        private int is_follow;
        public int getIs_collect() {
            return is_collect;
        }
        public int getIs_follow() {
            return is_follow;
        }
        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
