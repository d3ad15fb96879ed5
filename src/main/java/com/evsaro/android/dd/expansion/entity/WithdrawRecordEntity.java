/*
 * Holds a list of withdrawal records on top of whatever BaseEntity carries, and each record is a
 * plain holder of seventeen string fields read and written through matching getters and setters.
 * Nothing here checks, converts or defaults a value, so amounts, times, flags and ids all stay
 * text exactly as they were set, and any field never set reads back as null.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class WithdrawRecordEntity extends BaseEntity {

    /**
     * Null until setData is called; getData hands back this same list reference, so changes a
     * caller makes to the returned list are seen by every other holder of this entity.
     */
    private List<WithdrawRecord> data;

    public List<WithdrawRecord> getData() {
        return data;
    }

    public void setData(List<WithdrawRecord> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be created and filled on its own without an enclosing
     * WithdrawRecordEntity instance.
     */
    public static class WithdrawRecord {

        private String card_name;
        private String detail_id;
        /**
         * Kept as a String, so any sum, comparison or formatting of the amount must parse it
         * first.
         */
        private String money;
        private String user_name;
        private String user_id;
        /**
         * Nothing ties this to status; it can be set or left null whatever status holds.
         */
        private String refuse_msg;
        private String card_id;
        /**
         * addtime and save_time are both free-form strings; no date format or time zone is
         * enforced here.
         */
        private String addtime;
        /**
         * status and is_dispose are text rather than enums or booleans, so callers compare exact
         * string values and must allow for null.
         */
        private String status;
        private String avatar;
        private String id;
        private String pay_type;
        private String content;
        private String app_content;
        private String save_time;
        private String phone;
        private String is_dispose;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getDetail_id() {
            return detail_id;
        }

        public void setDetail_id(String detail_id) {
            this.detail_id = detail_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRefuse_msg() {
            return refuse_msg;
        }

        public void setRefuse_msg(String refuse_msg) {
            this.refuse_msg = refuse_msg;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApp_content() {
            return app_content;
        }

        public void setApp_content(String app_content) {
            this.app_content = app_content;
        }

        public String getSave_time() {
            return save_time;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIs_dispose() {
            return is_dispose;
        }

        public void setIs_dispose(String is_dispose) {
            this.is_dispose = is_dispose;
        }
    }
}
