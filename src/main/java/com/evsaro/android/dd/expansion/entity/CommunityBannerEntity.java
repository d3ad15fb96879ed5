/*
 * Holds the banner data for a page. data wraps a CommunityBanner, which pairs a list of HomeBanner
 * entries with a separate list of plain strings in content. Each HomeBanner stores an image, a
 * title and name, a source, an add time and a jump_type, all as strings.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * 知识库
 */
public class CommunityBannerEntity extends BaseEntity {
    private CommunityBanner data;
    public CommunityBanner getData() {
        return data;
    }
    public void setData(CommunityBanner data) {
        this.data = data;
    }

    public static class CommunityBanner {
        private List<HomeBanner> banner;
        /**
         * content is a list of bare strings, not objects, so it carries no title or image of its
         * own. Nothing in this class links it to the banner list by index or key.
         */
        private List<String> content;
        public List<HomeBanner> getBanner() {
            return banner;
        }
        public List<String> getContent() {
            return content;
        }
        public void setBanner(List<HomeBanner> banner) {
            this.banner = banner;
        }
        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    public static class HomeBanner {
        private String addtime;
        private String image;
        /**
         * jump_type is a string, so any branching on it compares text rather than numbers.
         */
        private String jump_type;
        private String name;
        private String source;
        private String title;
        public String getAddtime() {
            return addtime;
        }
        public String getImage() {
            return image;
        }
        public String getJump_type() {
            return jump_type;
        }
        public String getName() {
            return name;
        }
        public String getSource() {
            return source;
        }
        public String getTitle() {
            return title;
        }
        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
        public void setImage(String image) {
            this.image = image;
        }
        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setSource(String source) {
            this.source = source;
        }
        public void setTitle(String title) {
            this.title = title;
        }
    }

}
