/*
 * Keeps the package id and intensity of the timeline filter, and toLocal copies both into a new
 * LocalFilterFx for the saved project.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalFilterFx;

import java.io.Serializable;

/**
 * The filter of the whole timeline: the package id of its asset and its intensity.
 */
public class FilterFx implements Cloneable, Serializable, Convertible<LocalFilterFx> {
    private String packageId;
    private float intensity;

    /**
     * A bean that was never set gives a local filter with a null package id and zero intensity;
     * every call builds a new object.
     */
    @Override
    public LocalFilterFx toLocal() {
        LocalFilterFx local = new LocalFilterFx();
        local.setPackageId(packageId);
        local.setIntensity(intensity);
        return local;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
