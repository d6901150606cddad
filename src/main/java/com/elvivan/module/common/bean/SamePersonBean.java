/*
 * Holds one sample's id, title and image address, plus a resource id for the local item.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One same-character sample; id 0 is the local "more" item with resId.
 */
public class SamePersonBean implements Serializable {
    public long id;
    public String title;
    public String image;
    /**
     * Used for the local item instead of image; for server samples it stays 0 unless set.
     */
    public int resId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
