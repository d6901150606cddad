/*
 * Holds the brightness, contrast and saturation that the editor sets, and toLocal copies them into
 * a new LocalAdjustData for saving. Each call returns a fresh object, so later edits to this bean
 * don't change one already made.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalAdjustData;

import java.io.Serializable;

/**
 * The colour adjustments of the whole timeline.
 */
public class AdjustData implements Cloneable, Serializable, Convertible<LocalAdjustData> {
    private float brightness;
    private float contrast;
    private float saturation;

    /**
     * Values never set come out as zero, and all three are copied as they are, with no range
     * checks.
     */
    @Override
    public LocalAdjustData toLocal() {
        LocalAdjustData local = new LocalAdjustData();
        local.setBrightness(brightness);
        local.setContrast(contrast);
        local.setSaturation(saturation);
        return local;
    }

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
