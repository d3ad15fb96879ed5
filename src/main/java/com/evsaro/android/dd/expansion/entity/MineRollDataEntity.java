/*
 * Wraps the data object whose content list holds one entry per banner line, each an avatar URL and
 * its text. The getters return the list and its entries as they are, and the list stays null when
 * the response gives none.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

/**
 * Recent earnings lines for the scrolling banner (user/earn/banner).
 */
public class MineRollDataEntity extends BaseEntity {

    private MineRollData data;

    public MineRollData getData() {
        return data;
    }

    public void setData(MineRollData data) {
        this.data = data;
    }

    public static class MineRollData {
        private List<MineRollDataList> content;

        public List<MineRollDataList> getContent() {
            return content;
        }
    }

    public static class MineRollDataList {
        private String avatar;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }
    }
}
