package com.elvivan.implement_module_norbezo.meis.bean;

import java.io.Serializable;

/**
 * The value of a clip parameter at one point in time (the key of the clip's keyframe map).
 */
public class Keyframe implements Serializable {
    private String key;
    private float value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
