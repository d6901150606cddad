package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalClipInfo;

import java.io.Serializable;

/**
 * One clip of a track: its type and its in and out points on the timeline (microseconds); T is
 * the engine object it is bound to.
 */
public class ClipInfo<T> extends ValueHolder<T> implements Cloneable, Serializable, Convertible<LocalClipInfo> {
    private String type;
    private long inPoint;
    private long outPoint;

    public ClipInfo() {
    }

    public ClipInfo(String type) {
        this.type = type;
    }

    @Override
    public LocalClipInfo toLocal() {
        LocalClipInfo local = new LocalClipInfo();
        local.setType(type);
        local.setInPoint(inPoint);
        local.setOutPoint(outPoint);
        return local;
    }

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
}
