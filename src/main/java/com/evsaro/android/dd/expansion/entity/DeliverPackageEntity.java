package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * Parcels of one shipped order; each has a carrier name and a tracking number.
 */
public class DeliverPackageEntity extends BaseEntity {

    private List<DeliverPackage> data;

    public List<DeliverPackage> getData() {
        return data;
    }

    public static class DeliverPackage {
        private String name;
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
