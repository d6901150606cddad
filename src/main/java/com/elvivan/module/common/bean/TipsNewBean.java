/*
 * Holds one prompt word's id, title, weight and group as public fields with plain accessors.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One prompt word with its weight (brackets added around the title when formatted).
 */
public class TipsNewBean implements Serializable {
    public long id;
    public String title;
    /**
     * Only stored here; the bracket formatting is done by whatever reads it, not by this class.
     */
    public int weight;
    /**
     * An int group number; this class does not sort or filter by it.
     */
    public int group;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
