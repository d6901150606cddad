/*
 * Holds the index, package id and duration of a transition, and toLocal copies all three into a
 * new LocalTransitionInfo, the form kept in a saved project.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalTransitionInfo;

import java.io.Serializable;

/**
 * A transition material between two clips of a track: the clip index it follows, its package id
 * and its duration (microseconds).
 */
public class MaterialBean implements Cloneable, Serializable, Convertible<LocalTransitionInfo> {
    private int index;
    private String packageId;
    private long duration;

    /**
     * Values pass through unchanged: a transition with index 2 and duration 500000 gives a local
     * one with index 2 and duration 500000, half a second in microseconds. Fields never set come
     * out as 0 and null.
     */
    @Override
    public LocalTransitionInfo toLocal() {
        LocalTransitionInfo local = new LocalTransitionInfo();
        local.setIndex(index);
        local.setPackageId(packageId);
        local.setDuration(duration);
        return local;
    }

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
