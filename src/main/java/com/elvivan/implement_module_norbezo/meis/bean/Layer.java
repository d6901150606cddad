package com.elvivan.implement_module_norbezo.meis.bean;

import java.io.Serializable;

/**
 * A named layer of a timeline clip.
 */
public class Layer implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
