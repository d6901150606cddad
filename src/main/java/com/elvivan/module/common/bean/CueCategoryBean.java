/*
 * Holds a category's id and title and its list of TipsNewBean entries, with plain getters and
 * setters.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One prompt-word category; its tips are loaded lazily into list.
 */
public class CueCategoryBean implements Serializable {
    public int id;
    public String title;
    /**
     * Null until setList runs; getList returns this same list, so a caller adding tips to it
     * changes the bean.
     */
    public List<TipsNewBean> list;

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

    public List<TipsNewBean> getList() {
        return list;
    }

    public void setList(List<TipsNewBean> list) {
        this.list = list;
    }
}
