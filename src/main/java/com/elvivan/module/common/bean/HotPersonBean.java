/*
 * Holds one character as public fields with plain getters and setters that store values without
 * checks.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One character (IP person) of the gallery; resId is a local image for the "more" item.
 */
public class HotPersonBean implements Serializable {
    public long id;
    public String title;
    public String image;
    /**
     * A String, while id is a long, so the two are not compared or converted here; cid is returned
     * exactly as set.
     */
    public String cid;
    public String content;
    /**
     * Starts at 0 unless setResId is called, so entries that only set image keep resId 0.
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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
