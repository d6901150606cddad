/*
 * Keeps the theme's package id and, through toLocal, copies it into a new LocalTheme for saving.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalTheme;

import java.io.Serializable;

/**
 * The theme of a project: the package id of its asset.
 */
public class Theme implements Cloneable, Serializable, Convertible<LocalTheme> {
    private String packageId;

    /**
     * A theme whose package id was never set still yields a LocalTheme, with a null package id.
     */
    @Override
    public LocalTheme toLocal() {
        LocalTheme local = new LocalTheme();
        local.setPackageId(packageId);
        return local;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
