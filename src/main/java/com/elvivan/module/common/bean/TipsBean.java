/*
 * Holds a single title string with a getter and setter; it stays null until set.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One prompt tip.
 */
public class TipsBean implements Serializable {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
