/*
 * Holds a text value paired with an integer count, set and read through plain accessors; they stay
 * null and zero until set.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

public class TextCount {

    private String text;
    private int count;

    public int getCount() {
        return count;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
