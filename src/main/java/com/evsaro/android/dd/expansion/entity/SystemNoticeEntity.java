package com.evsaro.android.dd.expansion.entity;

/**
 * A notice for a goods page; status 1 means there is one to show.
 */
public class SystemNoticeEntity extends BaseEntity {

    private SystemNotice data;

    public SystemNotice getData() {
        return data;
    }

    public void setData(SystemNotice data) {
        this.data = data;
    }

    public static class SystemNotice {
        private String title;
        private String content;
        private int status;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }
    }
}
