package com.evsaro.android.dd.expansion.entity;

/**
 * Parcels of one shipped order; each has a carrier name and a tracking number.
 */
public class DeliverPackageEntity extends BaseEntity {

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
