/*
 * Holds the settings of one media clip: source and audio paths, trim and offset times, speed,
 * volume, opacity, reverse and mute flags, a track index, a preview Bitmap and a time-keyed map of
 * Frame objects. Plain setters store each value with no checks between them. clone makes a shallow
 * copy through Object.clone, so the frame map, preview and position objects are shared between
 * copy and original.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MediaProject implements Cloneable{
    private long timestamp;
    private String path;
    private String title;

    private String note;
    private String tag = "";
    private String remark;
    private String thumbnail;

    private long duration, createTime, trimStart, trimEnd, startOffset;

    /**
     * A new clip plays at speed 1 and full opacity but starts at volume 0, not reversed or muted.
     * The five longs above start at 0.
     */
    private float speed = 1f, volume = 0f, opacity = 1f;
    private int trackIndex = 0;
    private boolean reversed = false, muted = false;
    private String filterName = null, audioPath = null;
    /**
     * The TreeMap keeps keys in ascending Long order, so iterating getFrames visits frames from
     * the earliest time to the latest.
     */
    private Map<Long, Frame> frames = new TreeMap<>(new Comparator<Long>(){
        @Override
        public int compare(Long o1, Long o2) {
            return o1.compareTo(o2);
        }
    });

    private Bitmap preview = null;

    @Nullable
    private PointF position = null;

    public Bitmap getPreview() {
        return preview;
    }

    public void setPreview(Bitmap preview) {
        this.preview = preview;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isReversed() {
        return reversed;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPath() {
        return path;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    /**
     * Returns the live map, not a copy, so callers adding or removing entries change this clip's
     * frames directly.
     */
    public Map<Long, Frame> getFrames() {
        return frames;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getVolume() {
        return volume;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setTrimStart(long trimStart) {
        this.trimStart = trimStart;
    }

    public String getFilterName() {
        return filterName;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void putFrame(long time, Frame frame) {
        // put replaces any frame stored under the same time; two calls with time 1000 keep only
        // the second frame. After setFrames(null), the frame is silently dropped.
        if (frames != null) {
            frames.put(time, frame);
        }
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getRemark() {
        return remark;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTrimEnd() {
        return trimEnd;
    }

    public void setTrimEnd(long trimEnd) {
        this.trimEnd = trimEnd;
    }

    public String getTitle() {
        return title;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    /**
     * Replaces the map itself, so later iteration order follows the passed map, not the TreeMap
     * made at construction.
     */
    public void setFrames(Map<Long, Frame> frames) {
        this.frames = frames;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public String getTag() {
        return tag;
    }

    public String getNote() {
        return note;
    }

    public long getTrimStart() {
        return trimStart;
    }

    /**
     * Can return null, since the field stays null until setPosition is called.
     */
    public PointF getPosition() {
        return position;
    }

    public void setPosition(@Nullable PointF position) {
        this.position = position;
    }

    @NonNull
    @Override
    public MediaProject clone() {
        MediaProject mediaProject;
        try{
            // Object.clone copies each field value, so primitives and Strings are independent, but
            // putFrame or a change to the preview or position on either clip affects both.
            mediaProject = (MediaProject)super.clone();
        }catch(CloneNotSupportedException e){
            mediaProject = null;
        }
        return mediaProject;
    }
}
