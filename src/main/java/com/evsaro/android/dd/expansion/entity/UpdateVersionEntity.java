/*
 * Holds an update check response whose data is one Serializable UpdateVersion with a version
 * string, a url, update text and two int flags.
 */
package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;

public class UpdateVersionEntity extends BaseEntity {
    private UpdateVersion data;

    public UpdateVersion getData() {
        return data;
    }

    public void setData(UpdateVersion data) {
        this.data = data;
    }

    public static class UpdateVersion implements Serializable{

        /**
         * version : 2.6.3
         * url : http://www.shop.example
         * is_update : 1
         * is_compulsion : 0
         * content : hhh
         */

        private int is_compulsion;

        private String version;

        private String url;

        private int is_update;

        private String content;

        /**
         * is_compulsion has no getIs_compulsion; it is read here as getCompulsoryFlag but written
         * by setIs_compulsion.
         */
        public int getCompulsoryFlag() {
            return is_compulsion;
        }

        public String getContent() {
            return content;
        }

        public int getIs_update() {
            return is_update;
        }

        public String getUrl() {
            return url;
        }

        /**
         * version is a String such as "2.6.3", so comparing versions as plain strings misorders
         * them. For example, "2.10.0" sorts before "2.6.3" because '1' is less than '6', so split
         * on dots and compare the parts as numbers.
         */
        public String getVersion() {
            return version;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_compulsion(int is_compulsion) {
            this.is_compulsion = is_compulsion;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
