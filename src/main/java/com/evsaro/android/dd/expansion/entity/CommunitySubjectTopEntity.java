/*
 * Holds a list of subjects. data wraps a CommunitySubjectTop whose content list has one
 * CommunitySubjectTopList per subject. Each entry carries an id, title, synopsis, two image
 * strings, article, browse and collect counts, and an is_collect flag. The counts are strings
 * while the flag is an int, so the two kinds need different handling.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * 知识库
 */
public class CommunitySubjectTopEntity extends BaseEntity {
    private CommunitySubjectTop data;
    public CommunitySubjectTop getData() {
        return data;
    }
    public void setData(CommunitySubjectTop data) {
        this.data = data;
    }

    public static class CommunitySubjectTop {
        private List<CommunitySubjectTopList> content;
        public List<CommunitySubjectTopList> getContent() {
            return content;
        }
        public void setContent(List<CommunitySubjectTopList> content) {
            this.content = content;
        }
    }

    /**
     * Each instance describes one subject, despite the List suffix in the class name.
     */
    public static class CommunitySubjectTopList {
        private String article_num;
        private String browse_num;
        private String collect_num;
        private String id;
        /**
         * image and inlet_image are two separate strings. This class does not say which one a
         * screen uses, and it does not fall back from one to the other.
         */
        private String image;
        private String inlet_image;
        /**
         * As an int field it is 0 until set, so a missing value reads the same as an explicit 0.
         */
        private int is_collect;
        private String synopsis;
        private String title;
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
        public String getSynopsis() {
            return synopsis;
        }
        public String getTitle() {
            return title;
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
        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        
    }
}
