/*
 * One course list row, passed as a Serializable extra under "data" from the list to the detail
 * screen. Each field is public and also has a getter and setter.
 */
package com.dorveren.course.bean;

import java.io.Serializable;

/**
 * One paid video course of the list: cover, title, price and how many study it.
 */
public class CourseListItemBean implements Serializable {
    public long id;
    public String title;
    public String cover_image;
    /**
     * Kept as text and shown unchanged in the list row and on the detail screen's buy button.
     */
    public String money;
    public int num;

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

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
