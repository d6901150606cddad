/*
 * Holds an item's title, path, size, background colour and resource id. It has no setters, so the
 * values stay as the chosen constructor set them.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * Common fields of an item of the editor's material lists: its title, path, size, background
 * colour and resource id.
 */
public class BaseItem {
    private String title;
    private String path;
    private int width;
    private int height;
    private int bgColor;
    private String resId;

    public BaseItem() {
    }

    public BaseItem(String title) {
        this.title = title;
    }

    public BaseItem(String title, String path, int width, int height) {
        this.title = title;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    /**
     * Chains to the four-argument constructor for the common fields. With the shorter
     * constructors, bgColor stays 0 and resId stays null.
     */
    public BaseItem(String title, String path, int width, int height, int bgColor, String resId) {
        this(title, path, width, height);
        this.bgColor = bgColor;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getResId() {
        return resId;
    }
}
