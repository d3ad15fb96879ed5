/*
 * Holds counts over time windows (today, yesterday, this week, this month, this year, and an
 * overall count) in a Detail object inside data.
 */
package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;

public class DrainageInfoEntity extends BaseEntity{


    private Detail data;

    public Detail getData() {
        return data;
    }

    public void setData(Detail data) {
        this.data = data;
    }

    /**
     * Detail implements Serializable, so it can be written with Java serialization on its own; the
     * outer entity does not declare this here.
     */
    public static class Detail implements Serializable{
        /**
         * All counts are ints, so an unset value reads 0 and a missing window cannot be told apart
         * from a true zero.
         */
        private int count_num;
        private int this_month;
        private int this_week;
        private int this_year;
        private int today;
        private int yesterday;

        public int getCount_num() {
            return count_num;
        }

        public int getThis_month() {
            return this_month;
        }

        public int getThis_week() {
            return this_week;
        }

        public int getThis_year() {
            return this_year;
        }

        public int getToday() {
            return today;
        }

        public int getYesterday() {
            return yesterday;
        }

        public void setCount_num(int count_num) {
            this.count_num = count_num;
        }

        public void setThis_month(int this_month) {
            this.this_month = this_month;
        }

        public void setThis_week(int this_week) {
            this.this_week = this_week;
        }

        public void setThis_year(int this_year) {
            this.this_year = this_year;
        }

        public void setToday(int today) {
            this.today = today;
        }

        public void setYesterday(int yesterday) {
            this.yesterday = yesterday;
        }
    }
}
