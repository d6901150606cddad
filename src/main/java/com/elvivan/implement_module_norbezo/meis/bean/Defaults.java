package com.elvivan.implement_module_norbezo.meis.bean;

import java.io.Serializable;

/**
 * A default value of a clip parameter, by its key. DEFAULT_VALUE marks an int setting that was
 * never given.
 */
public class Defaults implements Cloneable, Serializable {
    public static final int DEFAULT_VALUE = -1;

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Defaults clone() {
        try {
            return (Defaults) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
