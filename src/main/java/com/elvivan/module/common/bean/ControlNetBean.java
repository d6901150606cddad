/*
 * Holds one mode's id, title, introduction and image as public fields, read and written through
 * plain getters and setters with no checks.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One ControlNet mode of the painting form.
 */
public class ControlNetBean implements Serializable {
    /**
     * A long, unlike the int ids of AidmStyleBean, HaoFuBean and LoraBean, so getId returns long
     * and narrowing it to int can lose digits.
     */
    public long id;
    public String title;
    public String introduction;
    public String image;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
