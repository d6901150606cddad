/*
 * Carries one poll answer as three public fields with plain accessors; status starts at 0, and msg
 * and image stay null until set.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Answer of polling an avatar/template image task.
 */
public class MakeHeaderImageProgressBean implements Serializable {
    public int status;
    public String msg;
    public String image;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
