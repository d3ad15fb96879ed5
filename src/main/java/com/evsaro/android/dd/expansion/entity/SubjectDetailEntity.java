/*
 * Holds a subject detail response whose data is one SubjectDetail. It carries display fields
 * (title, synopsis, image, inlet_image, addtime), share fields (share_url, share_title,
 * share_description, share_logo), three counters and a collect flag. Every accessor stores or
 * returns its field unchanged, with no parsing or formatting.
 */
package com.evsaro.android.dd.expansion.entity;

public class SubjectDetailEntity extends BaseEntity {
    private SubjectDetail data;

    public SubjectDetail getData() {
        return data;
    }

    public void setData(SubjectDetail data) {
        this.data = data;
    }

    /**
     * Field names match the keys of the sample above one for one, so each sample value has a place
     * here. id is a String even though the sample value is numeric, so compare ids with equals.
     */
    public static class SubjectDetail {
        /**
         * id : 8
         * share_url : https://www.shop.example?ddu_id=1
         * share_title : 2019新版本内测通知
         * image : /static/images/test.png
         * share_description : 示例APP 新版本现已开启内测，旨在将最好的产品展现给你们，期待您宝贵的意见哦~
         * share_logo : /static/images/logo.png
         * title : 2019新版本内测通知
         * synopsis : 示例APP 新版本现已开启内测，旨在将最好的产品展现给你们，期待您宝贵的意见哦~
         * addtime : 2019-03-23 01:21
         * inlet_image : https://files.shop.example/appward/c9a5e27a427ea2db4cccf6a436272650.png
         * article_num : 734
         * collect_num : 6
         * browse_num : 124
         * is_collect : 0
         */

        private String id;
        private String share_url;
        private String share_title;
        /**
         * In the sample, image and share_logo are site-relative paths while inlet_image is a full
         * address, so code that loads them must handle both forms.
         */
        private String image;
        private String share_description;
        private String share_logo;
        /**
         * title and share_title are separate fields. The sample gives them the same text, but
         * nothing here ties one to the other.
         */
        private String title;
        private String synopsis;
        private String addtime;
        private String inlet_image;
        /**
         * The three counters are Strings, so parse them before doing math. For example, raising
         * collect_num from "6" after a collect means Integer.parseInt, adding 1, and storing
         * String.valueOf(7).
         */
        private String article_num;
        private String collect_num;
        private String browse_num;
        /**
         * is_collect is an int, unlike the String counters; the sample shows 0, and an unset value
         * also reads 0.
         */
        private int is_collect;

        public String getAddtime() {
            return addtime;
        }

        public String getArticle_num() {
            return article_num;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getInlet_image() {
            return inlet_image;
        }

        public int getIs_collect() {
            return is_collect;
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

        public String getSynopsis() {
            return synopsis;
        }

        public String getTitle() {
            return title;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setArticle_num(String article_num) {
            this.article_num = article_num;
        }

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInlet_image(String inlet_image) {
            this.inlet_image = inlet_image;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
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

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
