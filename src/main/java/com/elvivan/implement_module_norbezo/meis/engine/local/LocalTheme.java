/*
 * Plain holder of the theme's package id as saved with a project, filled by Theme.toLocal.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

/**
 * The saved form of Theme.
 */
public class LocalTheme implements Serializable {
    private String packageId;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
