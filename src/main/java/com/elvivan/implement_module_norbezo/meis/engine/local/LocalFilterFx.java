/*
 * Plain holder of a filter's package id and intensity as saved with a project, filled by
 * FilterFx.toLocal; its getters and setters only store and return the values.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

/**
 * The saved form of FilterFx.
 */
public class LocalFilterFx implements Serializable {
    private String packageId;
    private float intensity;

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
