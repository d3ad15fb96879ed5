/*
 * Holds the data for an invite or share view. UserInviteEntity wraps one Info, which stores
 * content text, a download link, an identifier, one image string, a list of image strings, an
 * income description and share title, description and logo strings. All accessors pass values
 * straight through with no defaults, so any field may be null.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class UserInviteEntity extends BaseEntity {
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public static class Info {
        private String content;
        private String download_url;
        private String identifier;
        private String image;
        /**
         * Kept apart from the single image field; nothing here keeps the two in step, and the list
         * may be null or empty.
         */
        private List<String> images;
        private String income_desc;
        private String share_description;
        private String share_logo;
        private String share_title;

        public String getContent() {
            return content;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns the stored list itself, so changes made through the result are visible to every
         * other holder of this Info.
         */
        public List<String> getImages() {
            return images;
        }

        public String getIncome_desc() {
            return income_desc;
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

        /**
         * No setter validates or trims its input, and each one changes only its own field.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setIncome_desc(String income_desc) {
            this.income_desc = income_desc;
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
    }
}
