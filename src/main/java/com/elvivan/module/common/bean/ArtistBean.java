package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One artist name offered by the painting form.
 */
public class ArtistBean implements Serializable {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
