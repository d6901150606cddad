/*
 * Holds the popup's title, body text and video address as strings with plain accessors; each stays
 * null until set, and none is validated.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Text and video of the upgrade-success popup.
 */
public class UpdateSuccessBean implements Serializable {
    public String title;
    public String content;
    public String video;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
