/*
 * Holds a tip's numeric id and its text in public fields; the accessors only read and write them,
 * with no checks.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * A random prompt.
 */
public class RandomTipBean implements Serializable {
    public int id;
    public String tip;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
