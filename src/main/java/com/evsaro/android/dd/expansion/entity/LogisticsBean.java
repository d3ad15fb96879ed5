/*
 * Models a shipment-tracking response that stands alone, without BaseEntity. It has a code and
 * message, then LogisticsData with carrier text, a tracking number, arrival and remaining times, a
 * trail link, an address, and a list of LogisticsMessageData entries. Each entry holds a status, a
 * time and a text. Most fields are public and also have accessors, so both routes read and write
 * the same values.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class LogisticsBean{

    /**
     * code and msg are declared here directly because this class does not extend BaseEntity.
     */
    public int code;
    public String msg;
    public LogisticsData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LogisticsData getData() {
        return data;
    }

    public void setData(LogisticsData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one by hand needs an enclosing LogisticsBean, as in
     * bean.new LogisticsData().
     */
    public class LogisticsData {

        /**
         * Reached through getAddressBean and setAddressBean. The accessor names differ from the
         * field name, so code that goes by accessor name and code that goes by field name see
         * different names for one value.
         */
        public AddressBean address_memo;
        public String wu_liu;
        public String num;
        public String arrival_time;
        public String trail_url;
        public String remain_time;
        /**
         * Named data like the outer field, so the full path to the message list reads
         * bean.getData().getData().
         */
        public List<LogisticsMessageData> data;

        public String getWu_liu() {
            return wu_liu;
        }

        public void setWu_liu(String wu_liu) {
            this.wu_liu = wu_liu;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getArrival_time() {
            return arrival_time;
        }

        public void setArrival_time(String arrival_time) {
            this.arrival_time = arrival_time;
        }

        public String getTrail_url() {
            return trail_url;
        }

        public void setTrail_url(String trail_url) {
            this.trail_url = trail_url;
        }

        public String getRemain_time() {
            return remain_time;
        }

        public void setRemain_time(String remain_time) {
            this.remain_time = remain_time;
        }

        public List<LogisticsMessageData> getData() {
            return data;
        }

        public void setData(List<LogisticsMessageData> data) {
            this.data = data;
        }

        public AddressBean getAddressBean() {
            return address_memo;
        }

        public void setAddressBean(AddressBean address_memo) {
            this.address_memo = address_memo;
        }

    }

    /**
     * Also inner and non-static, so its instances are tied to a LogisticsBean as well.
     */
    public class LogisticsMessageData {

        /**
         * status alone is private; time and context are public as well as having accessors.
         */
        private String status;
        public String time;
        public String context;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * getContent and setContent read and write the field named context, so the text is stored
         * under context, not content.
         */
        public String getContent() {
            return context;
        }

        public void setContent(String content) {
            this.context = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }
}
