/*
 * Labels a span of time with its start, end and duration.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

public class TimeSegment {

    private String label;
    private long startTime;
    private long endTime;
    private long duration;

    public TimeSegment() {
    }

    /**
     * Stores duration as given; nothing here computes it from endTime minus startTime. The setters
     * change start or end without updating duration, so callers must keep the three consistent.
     */
    public TimeSegment(String label, long startTime, long endTime, long duration) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getLabel() {
        return label;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
