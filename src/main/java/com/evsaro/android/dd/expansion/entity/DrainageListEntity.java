package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * Traffic per platform for one time range (user/drainageList): the ranges to choose from and one
 * row per platform.
 */
public class DrainageListEntity extends BaseEntity {

    private Detail data;

    public Detail getData() {
        return data;
    }

    public void setData(Detail data) {
        this.data = data;
    }

    public static class Detail {
        private List<Time> time;
        private List<Info> list;

        public List<Time> getTime() {
            return time;
        }

        public List<Info> getList() {
            return list;
        }
    }

    /**
     * A time range: type is the time_type sent back ("0" all, "1" today ...), desc its label.
     */
    public static class Time {
        private String type;
        private String desc;

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class Info {
        private String icon;
        private String name;
        private int num;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
