package com.evsaro.android.dd.expansion.entity;

/**
 * Answer to the network debug password check: has is 1 when the password matches.
 */
public class CheckNetWorkPwdEntity extends BaseEntity {

    private CheckNetWorkPwd data;

    public CheckNetWorkPwd getData() {
        return data;
    }

    public void setData(CheckNetWorkPwd data) {
        this.data = data;
    }

    public static class CheckNetWorkPwd {
        private int has;

        public int getHas() {
            return has;
        }
    }
}
