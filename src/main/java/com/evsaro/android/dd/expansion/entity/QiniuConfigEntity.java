/*
 * Holds an upload configuration response whose data is one QiniuConfig. user_id, date, token,
 * upload_url and domain are Strings, and is_use and max_file_size are numbers. Each accessor
 * simply stores or returns its field, with no validation.
 */
package com.evsaro.android.dd.expansion.entity;

public class QiniuConfigEntity extends BaseEntity {
    private QiniuConfig data;

    public QiniuConfig getData() {
        return data;
    }

    public void setData(QiniuConfig data) {
        this.data = data;
    }

    public static class QiniuConfig {
        private String user_id;

        private String date;

        private String token;

        private String upload_url;

        private String domain;

        /**
         * An int, so it reads 0 when it was never set; nothing in this class gives meaning to
         * other values.
         */
        private int is_use;

        /**
         * A long, so values past the int range fit. No unit is stated in this class, and it reads
         * 0 when never set.
         */
        private long max_file_size;

        public String getDate() {
            return date;
        }

        public String getDomain() {
            return domain;
        }

        public int getIs_use() {
            return is_use;
        }

        public long getMax_file_size() {
            return max_file_size;
        }

        public String getToken() {
            return token;
        }

        public String getUpload_url() {
            return upload_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public void setMax_file_size(long max_file_size) {
            this.max_file_size = max_file_size;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUpload_url(String upload_url) {
            this.upload_url = upload_url;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
