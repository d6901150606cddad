/*
 * Holds the offset, scale and rotation of a media clip at one point in time, read and changed
 * through getters and setters.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import java.io.Serializable;

/**
 * The transform of a media clip at one point in time: offset, scale and rotation.
 */
public class Frame implements Serializable {
    private float translationX;
    private float translationY;
    /**
     * Starts at 1 while translation and rotation start at 0, so a new Frame leaves the clip
     * unchanged.
     */
    private float scale = 1f;
    private float rotation;

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
