/*
 * Holds the ad's image and jump target as public fields with plain getters and setters that store
 * any value, null included, without checks.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The floating ball advertisement of the main screen (ADVERTISE_FIND type 40): its image and where a tap jumps to.
 */
public class BallBean implements Serializable {
    public String image;
    /**
     * need_jump is an int and need_json a String kept apart from url and name; nothing here checks
     * that they agree or that url is set.
     */
    public int need_jump;
    public String url;
    public String name;
    public String need_json;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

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
}
