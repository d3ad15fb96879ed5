package com.evsaro.android.dd.expansion.entity;

/**
 * Result of a file upload: the stored file's URL.
 */
public class UploadFileEntity extends BaseEntity {

    private UploadFile data;

    public UploadFile getData() {
        return data;
    }

    public void setData(UploadFile data) {
        this.data = data;
    }

    public static class UploadFile {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
