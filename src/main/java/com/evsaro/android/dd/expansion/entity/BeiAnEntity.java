/*
 * Wraps a BeiAn bean together with the BaseEntity envelope fields. The bean holds two parallel
 * groups of three strings, the algorithm_bei_ fields and the filings_ fields, each group made up
 * of a number, a URL and a description.
 */
package com.evsaro.android.dd.expansion.entity;

public class BeiAnEntity extends BaseEntity {

    /**
     * BeiAn does not implement Serializable, so Java serialization of this entity fails with
     * NotSerializableException whenever data is non-null.
     */
    private BeiAn data;

    public BeiAn getData() {
        return data;
    }

    public void setData(BeiAn data) {
        this.data = data;
    }

    public static class BeiAn {
        /**
         * Each group's number, URL and description are set independently; nothing checks that a
         * URL is present when its number is.
         */
        private String algorithm_bei_num;
        private String algorithm_bei_url;
        private String algorithm_bei_desc;
        private String filings_number;
        private String filings_url;
        private String filings_desc;

        public String getAlgorithm_bei_num() {
            return algorithm_bei_num;
        }

        public void setAlgorithm_bei_num(String algorithm_bei_num) {
            this.algorithm_bei_num = algorithm_bei_num;
        }

        public String getAlgorithm_bei_url() {
            return algorithm_bei_url;
        }

        public void setAlgorithm_bei_url(String algorithm_bei_url) {
            this.algorithm_bei_url = algorithm_bei_url;
        }

        public String getAlgorithm_bei_desc() {
            return algorithm_bei_desc;
        }

        public void setAlgorithm_bei_desc(String algorithm_bei_desc) {
            this.algorithm_bei_desc = algorithm_bei_desc;
        }

        public String getFilings_number() {
            return filings_number;
        }

        public void setFilings_number(String filings_number) {
            this.filings_number = filings_number;
        }

        public String getFilings_url() {
            return filings_url;
        }

        public void setFilings_url(String filings_url) {
            this.filings_url = filings_url;
        }

        public String getFilings_desc() {
            return filings_desc;
        }

        public void setFilings_desc(String filings_desc) {
            this.filings_desc = filings_desc;
        }
    }
}
