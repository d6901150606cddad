package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

/**
 * The saved form of a transition: the clip index it follows, its package id and its duration
 * (microseconds).
 */
public class LocalTransitionInfo implements Serializable {
    private int index;
    private String packageId;
    private long duration;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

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
