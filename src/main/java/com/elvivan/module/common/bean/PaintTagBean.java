package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One batch of keyword tags (works) for the painting form; repick starts a new round.
 */
public class PaintTagBean implements Serializable {
    public List<HomeRecycleViewBean> data;
    public boolean repick;

    public List<HomeRecycleViewBean> getData() {
        return data;
    }

    public void setData(List<HomeRecycleViewBean> data) {
        this.data = data;
    }

    public boolean isRepick() {
        return repick;
    }

    public void setRepick(boolean repick) {
        this.repick = repick;
    }
}
