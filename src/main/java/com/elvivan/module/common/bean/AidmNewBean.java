/*
 * Carries one entry as public fields, each with a getter and setter that read or write it directly
 * with no checks. Being Serializable, it writes image_array too, which needs that list object to
 * be serializable.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One of my AIDM videos: its frame images, the video file and the making state.
 */
public class AidmNewBean implements Serializable {
    public long id;
    public String task_id;
    /**
     * getImage_array hands back this same list and setImage_array keeps the caller's list, so
     * edits through either reference show here; null is stored as is.
     */
    public List<String> image_array;
    public String video_path;
    public int status;
    public int makeStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public List<String> getImage_array() {
        return image_array;
    }

    public void setImage_array(List<String> image_array) {
        this.image_array = image_array;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMakeStatus() {
        return makeStatus;
    }

    public void setMakeStatus(int makeStatus) {
        this.makeStatus = makeStatus;
    }
}
