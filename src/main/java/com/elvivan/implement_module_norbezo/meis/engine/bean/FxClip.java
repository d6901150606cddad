package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalClipInfo;

import java.io.Serializable;

/**
 * A video fx put on the whole timeline between its in and out points.
 */
public class FxClip extends ClipInfo<Object> implements Serializable {
    private String packageId;

    public FxClip() {
        super("timelineVideoFx");
    }

    @Override
    public LocalClipInfo toLocal() {
        LocalClipInfo local = super.toLocal();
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
