/*
 * Plain holder of brightness, contrast and saturation as saved with a project; AdjustData.toLocal
 * fills it, and its getters and setters only store and return the floats.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

/**
 * The saved form of AdjustData.
 */
public class LocalAdjustData implements Serializable {
    /**
     * Values never set stay at zero.
     */
    private float brightness;
    private float contrast;
    private float saturation;

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
