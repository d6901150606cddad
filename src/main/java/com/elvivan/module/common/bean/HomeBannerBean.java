/*
 * Holds a banner's image text and jump target as public fields with plain getters and setters;
 * values, null included, are stored as given.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One banner of the home/school pager and where a tap jumps to.
 */
public class HomeBannerBean implements Serializable {
    /**
     * need_jump is an int held apart from url, name and need_json; nothing here checks that a jump
     * target is set when it is non-zero.
     */
    public int need_jump;
    public String url;
    public String name;
    public String need_json;
    public String image_text;

    public int getNeed_jump() {
        return need_jump;
    }

    public void setNeed_jump(int need_jump) {
        this.need_jump = need_jump;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeed_json() {
        return need_json;
    }

    public void setNeed_json(String need_json) {
        this.need_json = need_json;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }
}
