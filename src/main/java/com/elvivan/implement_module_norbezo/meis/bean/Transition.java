package com.elvivan.implement_module_norbezo.meis.bean;

import java.io.Serializable;

/**
 * The transition after a clip: its package id and duration (microseconds).
 */
public class Transition implements Serializable {
    private String packageId;
    private long duration;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
