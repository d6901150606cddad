package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Media shown by the unlock popup: a video, or else an image.
 */
public class UnLockPopWindowBean implements Serializable {
    public String video;
    public String image;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
