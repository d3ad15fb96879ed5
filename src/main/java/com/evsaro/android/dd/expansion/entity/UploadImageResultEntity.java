/*
 * Pairs an int model with an imageUrl string, both given to the constructor and changeable through
 * setters. Unlike the response entities here, it declares no superclass.
 */
package com.evsaro.android.dd.expansion.entity;

public class UploadImageResultEntity {
    private int model;
    private String imageUrl;

    public UploadImageResultEntity(int model, String imageUrl) {
        this.model = model;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getModel() {
        return model;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setModel(int model) {
        this.model = model;
    }
}
