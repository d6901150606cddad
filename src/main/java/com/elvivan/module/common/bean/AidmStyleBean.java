/*
 * Holds one style as public fields with plain getters and setters; any value, including null
 * strings, is stored as given.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One AIDM style (image, title, tag); id -1 is the placeholder item.
 */
public class AidmStyleBean implements Serializable {
    /**
     * Starts at 0 when never set, so a new bean is not the -1 placeholder until setId(-1) is
     * called.
     */
    public int id;
    public String title;
    public String image;
    public int tag_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }
}
