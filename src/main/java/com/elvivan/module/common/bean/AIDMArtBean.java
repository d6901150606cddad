package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One work of the AIDM hot list (CARTOON_LIST page), shown as a cover image and a title.
 */
public class AIDMArtBean implements Serializable {
    public String image;
    public String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
