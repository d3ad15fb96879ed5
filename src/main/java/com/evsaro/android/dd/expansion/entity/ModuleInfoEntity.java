/*
 * Holds a list of Detail entries under BaseEntity's common part, each an integer id with an app
 * name and image. The list stays null until setData is called.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class ModuleInfoEntity extends BaseEntity {
    private List<Detail> data;

    public List<Detail> getData() {
        return data;
    }

    public void setData(List<Detail> data) {
        this.data = data;
    }

    public static class Detail {
        /**
         * Primitive id, so an entry whose id was never set reads 0.
         */
        private int id;
        private String app_name;
        private String app_image;

        public int getId() {
            return id;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getApp_image() {
            return app_image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setApp_image(String app_image) {
            this.app_image = app_image;
        }
    }
}
