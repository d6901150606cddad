package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

/**
 * The saved form of a track clip: its type, its in and out points (microseconds) and, for a
 * timeline fx clip, the fx package id.
 */
public class LocalClipInfo implements Serializable {
    private String type;
    private long inPoint;
    private long outPoint;
    private String packageId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getInPoint() {
        return inPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
