/*
 * One option of the AIDM form, held as a Serializable object: id, title, short_edge with its unit,
 * frame_number and tag. Each is a public field with a getter and setter of the same snake_case
 * name, so a chosen option can travel whole in an Intent or Bundle.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One AIDM output option (short edge, frame rate, tag) of the AIDM form.
 */
public class AidmMakeParmBean implements Serializable {
    public int id;
    public String title;
    public int short_edge;
    public String unit;
    public int frame_number;
    public String tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShort_edge() {
        return short_edge;
    }

    public void setShort_edge(int short_edge) {
        this.short_edge = short_edge;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getFrame_number() {
        return frame_number;
    }

    public void setFrame_number(int frame_number) {
        this.frame_number = frame_number;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
