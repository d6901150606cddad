/*
 * Mutable holder for one clip's timing, label, speed, layer and filter name, read and written
 * through plain getters and setters. clone gives a separate copy and reset restores the defaults.
 * A newly constructed object is not reset, so it starts with zero times, speed 0 and a null label
 * and filter until reset is called.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * State container for the edit parameters of a media clip.
 */
public class ClipInfo {

    private long inPoint;
    private String label;
    private long outPoint;
    private long trimStart;
    private long duration;
    private float speed;
    private int layer;
    private String filterName;

    /**
     * Creates a copy of this ClipInfo object.
     */
    @Override
    public ClipInfo clone() {

        // Builds the copy through the no-arg constructor and setters instead of Object.clone, so
        // no Cloneable check applies; the String fields are shared, which is harmless because
        // strings are immutable.
        ClipInfo clip = new ClipInfo();
        clip.setInPoint(this.getInPoint());
        clip.setLabel(this.getLabel());
        clip.setOutPoint(this.getOutPoint());
        clip.setTrimStart(this.getTrimStart());
        clip.setDuration(this.getDuration());
        clip.setFilterName(this.getFilterName());
        clip.setSpeed(this.getSpeed());
        clip.setLayer(this.getLayer());

        return clip;

    }

    /**
     * Resets all editing parameters to their default values.
     */
    public void reset() {

        // -1 marks the in, out and trim positions as unset, while duration resets to 0; speed 1
        // and layer 0 are the neutral values.
        setInPoint(-1);
        setLabel("");
        setOutPoint(-1);
        setTrimStart(-1);
        setDuration(0);
        setFilterName("None");
        setSpeed(1);
        setLayer(0);
    }

    public void setTrimStart(long trimStart) {
        this.trimStart = trimStart;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setLayer(int mLayer) {
        this.layer = mLayer;
    }

    public long getDuration() {
        return duration;
    }

    public long getTrimStart() {
        return trimStart;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getLayer() {
        return layer;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public float getSpeed() {
        return speed;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
