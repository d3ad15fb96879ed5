/*
 * Wraps a response whose data field is the algorithm list itself, not an object around it. Each
 * entry carries three strings: name, title and value.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * The algorithms the app declares (algorithm/model); data is the list itself.
 */
public class AlgorithmModelEntity extends BaseEntity {

    private List<AlgorithmModelList> data;

    /**
     * Null when the response had no data, since nothing here sets a default list.
     */
    public List<AlgorithmModelList> getData() {
        return data;
    }

    public void setData(List<AlgorithmModelList> data) {
        this.data = data;
    }

    public static class AlgorithmModelList {
        private String name;
        private String title;
        private String value;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
