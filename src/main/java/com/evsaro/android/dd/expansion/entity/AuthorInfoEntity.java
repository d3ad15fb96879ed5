/*
 * Wraps one author's profile, held in a nested mutable Info bean, together with the BaseEntity
 * envelope fields.
 */
package com.evsaro.android.dd.expansion.entity;

public class AuthorInfoEntity extends BaseEntity {

    /**
     * Info does not implement Serializable, so Java serialization of this entity throws
     * NotSerializableException once data is set; with data null, it serializes.
     */
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public static class Info {
        private String id;
        private String avatar;
        private String name;
        private String addtime;
        private String follow_num;
        /**
         * An int follow flag beside the String follower count; the two are set independently.
         */
        private int is_follow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
