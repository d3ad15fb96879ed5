/*
 * Wraps a single receiving address. The outer entity keeps one UserAddress in data, and
 * UserAddress stores six independent Strings for the recipient name, phone and address parts.
 * Getters and setters pass values straight through with no checks, so any part may be null.
 */
package com.evsaro.android.dd.expansion.entity;

public class UserAddressEntity extends BaseEntity {

    private UserAddress data;

    public UserAddress getData() {
        return data;
    }

    public void setData(UserAddress data) {
        this.data = data;
    }

    /**
     * Province, city, county and street detail are separate fields with no combined form here. A
     * caller building one display line picks the order itself and has to skip null parts.
     */
    public static class UserAddress {
        private String receive_address;
        private String receive_city;
        private String receive_county;
        private String receive_name;
        private String receive_phone;
        private String receive_province;

        public String getReceive_address() {
            return receive_address;
        }

        public String getReceive_city() {
            return receive_city;
        }

        public String getReceive_county() {
            return receive_county;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public String getReceive_phone() {
            return receive_phone;
        }

        public String getReceive_province() {
            return receive_province;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public void setReceive_city(String receive_city) {
            this.receive_city = receive_city;
        }

        public void setReceive_county(String receive_county) {
            this.receive_county = receive_county;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public void setReceive_phone(String receive_phone) {
            this.receive_phone = receive_phone;
        }

        public void setReceive_province(String receive_province) {
            this.receive_province = receive_province;
        }
    }
}
