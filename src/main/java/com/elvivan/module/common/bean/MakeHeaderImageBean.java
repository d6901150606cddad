/*
 * Holds one avatar making order as public fields with matching getters and setters, plus a nested
 * type for each image of the order. The fields and the accessors reach the same storage, and no
 * value is checked.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One avatar making order: its images (made one by one at making_position) and the order key.
 */
public class MakeHeaderImageBean implements Serializable {
    public long id;
    public String uniqid;
    /**
     * Not checked against the size of paintimage_pixiv_info here, so a reader that indexes the
     * list with it must check the bounds itself.
     */
    public int making_position;
    /**
     * Null until set; the setter stores the given list by reference, so later changes to that list
     * show through here.
     */
    public List<MakeHeaderImageItemBean> paintimage_pixiv_info;
    public static class MakeHeaderImageItemBean implements Serializable {
        public String image;
        public int is_unlock;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUniqid() {
        return uniqid;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }

    public int getMaking_position() {
        return making_position;
    }

    public void setMaking_position(int making_position) {
        this.making_position = making_position;
    }

    public List<MakeHeaderImageItemBean> getPaintimage_pixiv_info() {
        return paintimage_pixiv_info;
    }

    public void setPaintimage_pixiv_info(List<MakeHeaderImageItemBean> paintimage_pixiv_info) {
        this.paintimage_pixiv_info = paintimage_pixiv_info;
    }
}
