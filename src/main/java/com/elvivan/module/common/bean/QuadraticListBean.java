/*
 * Holds one template's preview image and video, a weight, the user's source image, the made result
 * and a task id. The source and the result are separate fields that can be set at different times.
 * All values are public fields with plain accessors.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One anime template: preview image/video, the user's source image and the made result.
 */
public class QuadraticListBean implements Serializable {
    public long id;
    public String image;
    public String video;
    /**
     * An int that is only stored; nothing in this class sorts or compares by it.
     */
    public int weigh;
    /**
     * Set apart from result_image, so a template can carry a source image while result_image is
     * still null.
     */
    public String origin_image;
    public String result_image;
    /**
     * Identifier of the making task as a string, separate from the template's own long id.
     */
    public String taskId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public String getOrigin_image() {
        return origin_image;
    }

    public void setOrigin_image(String origin_image) {
        this.origin_image = origin_image;
    }

    public String getResult_image() {
        return result_image;
    }

    public void setResult_image(String result_image) {
        this.result_image = result_image;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
