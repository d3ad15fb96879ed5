/*
 * Holds a list of money records. WithDrawEntity wraps one WithDrawData, whose content is a List of
 * WithDraw items, each storing eight Strings for times, amount, description, source name and
 * avatar, status and type. Only WithDraw implements Serializable, so a single record can go
 * through Java serialization while the outer wrapper and WithDrawData cannot. A caller reaches one
 * record through getData().getContent().get(i), and each step can be null.
 */
package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;
import java.util.List;

public class WithDrawEntity extends BaseEntity {

    private WithDrawData data;

    public WithDrawData getData() {
        return data;
    }

    public void setData(WithDrawData data) {
        this.data = data;
    }

    public static class WithDrawData {
        /**
         * May be null or empty; getContent returns the stored list itself, so edits through it
         * change this object.
         */
        private List<WithDraw> content;

        public List<WithDraw> getContent() {
            return content;
        }

        public void setContent(List<WithDraw> content) {
            this.content = content;
        }
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field changes that ID, and previously serialized WithDraw data would then fail
     * to read back with InvalidClassException.
     */
    public static class WithDraw implements Serializable {
        private String addtime;
        private String change_amount;
        private String describe;
        private String source_avatar;
        private String source_name;
        /**
         * status and type are free-form Strings; no set of allowed values is enforced here, so
         * callers comparing them must also handle null.
         */
        private String status;
        private String type;
        private String update_time;

        public String getAddtime() {
            return addtime;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public String getDescribe() {
            return describe;
        }

        public String getSource_avatar() {
            return source_avatar;
        }

        public String getSource_name() {
            return source_name;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setSource_avatar(String source_avatar) {
            this.source_avatar = source_avatar;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
