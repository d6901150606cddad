/*
 * Describes one clip slot of a template: its source file, in and out points, timeline start and
 * end, durations, opacity, visibility and lock flags, plus two integer id lists. Clips sort by
 * start time and then opacity. A clip can be overwritten in place from another with update,
 * duplicated through a JSON round trip with copy, or moved between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share one fixed field order. trackIndex and
 * payload are outside that order and are lost when a clip is parceled.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateClip implements Parcelable, Comparable<TemplateClip> {

    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    /**
     * Both lists start empty so the Parcel constructor can read into them. The setters replace
     * them with the caller's list reference.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    private List<Integer> pointIds = new ArrayList<>();

    private String filePath;
    private String styleName = Template.TYPE_STANDER;

    private long inPoint;
    private long outPoint;
    private long startTime;
    private long endTime;
    private long trimDuration;
    private long sourceDuration;
    private int opacity;
    private int type;

    private int trackIndex;
    /**
     * visible and locked hold FLAG_ON or FLAG_OFF; the boolean accessors convert at the boundary.
     */
    private int visible;
    private int locked;
    private int index;
    private int layer;

    /**
     * Neither written to the parcel nor copied by update.
     */
    private Object payload;
    public int loopCount = 0;

    private String name;
    private String label;

    public TemplateClip() {
    }

    @Override
    public int compareTo(TemplateClip o) {
        // Orders by startTime ascending and breaks ties by opacity ascending. Two clips starting
        // at 100 with opacities 3 and 5 give 3 - 5 = -2, so the opacity-3 clip sorts first.
        int v = Long.compare(this.getStartTime(), o.getStartTime());
        if (v == 0) {
            return this.getOpacity() - o.getOpacity();
        } else
            return v;
    }

    /**
     * Overwrites this clip's state with newClip's, field for field. The crossed accessor names
     * still line up, since getType2 returns layer and getLayer returns label. selectedIds,
     * pointIds, trackIndex and payload keep this clip's own values.
     */
    public void update(TemplateClip newClip) {
        setFilePath(newClip.getFilePath());
        setInPoint(newClip.getInPoint());
        setOutPoint(newClip.getOutPoint());
        setType(newClip.getType());
        setLayer(newClip.getType2());
        setName(newClip.getName());
        setStartTime(newClip.getStartTime());
        setEndTime(newClip.getEndTime());
        setSourceDuration(newClip.getSourceDuration());
        setTrimDuration(newClip.getTrimDuration());
        setOpacity(newClip.getOpacity());
        setVisible(newClip.isVisible());
        setLocked(newClip.isLocked());
        setLabel(newClip.getLayer());
        setStyleName(newClip.getStyleName());
        setLoopCount(newClip.getLoopCount());
        setIndex(newClip.getIndex());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly. trackIndex and payload are
        // not written, so a clip rebuilt from a parcel has trackIndex 0 and payload null.
        dest.writeString(this.filePath);
        dest.writeLong(this.inPoint);
        dest.writeLong(this.outPoint);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.layer);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.sourceDuration);
        dest.writeLong(this.trimDuration);
        dest.writeInt(this.opacity);
        dest.writeInt(this.visible);
        dest.writeInt(this.locked);
        dest.writeString(this.label);
        dest.writeString(this.styleName);
        dest.writeInt(this.loopCount);
        dest.writeInt(this.index);
        // The two lists go last, selectedIds before pointIds, each written element by element with
        // writeList.
        dest.writeList(selectedIds);
        dest.writeList(pointIds);
    }

    protected TemplateClip(Parcel in) {
        this.filePath = in.readString();
        this.inPoint = in.readLong();
        this.outPoint = in.readLong();
        this.type = in.readInt();
        this.name = in.readString();
        this.layer = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.sourceDuration = in.readLong();
        this.trimDuration = in.readLong();
        this.opacity = in.readInt();
        this.visible = in.readInt();
        this.locked = in.readInt();
        this.label = in.readString();
        this.styleName = in.readString();
        this.loopCount = in.readInt();
        this.index = in.readInt();
        // readList appends into the empty lists created by the field initializers, which run
        // before this constructor body.
        in.readList(selectedIds, Integer.class.getClassLoader());
        in.readList(pointIds, Integer.class.getClassLoader());
    }

    public static final Creator<TemplateClip> CREATOR = new Creator<TemplateClip>() {
        @Override
        public TemplateClip createFromParcel(Parcel source) {
            return new TemplateClip(source);
        }

        @Override
        public TemplateClip[] newArray(int size) {
            return new TemplateClip[size];
        }
    };

    /**
     * Stores the caller's list itself, so later changes through either reference are shared.
     * Returns this for chaining, like the other fluent setters.
     */
    public TemplateClip setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        return this;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /**
     * Returns the label field, the counterpart of setLabel, not the int layer set by setLayer.
     */
    public String getLayer() {
        return label;
    }

    /**
     * Gson works from the fields rather than writeToParcel, so the copy keeps trackIndex, which
     * the parcel path drops. Passing getClass() keeps a subclass's runtime type.
     */
    public TemplateClip copy() {
        // Builds a new instance of the runtime class from this clip through GsonUtils instead of
        // the parcel path.
        return GsonUtils.fromJson((GsonUtils.toJson(this)), getClass());
    }

    public TemplateClip setLocked(boolean locked) {
        // isLocked reports true only for FLAG_ON, so any other int read from a parcel counts as
        // unlocked.
        this.locked = locked ? FLAG_ON : FLAG_OFF;
        return this;
    }

    public TemplateClip setLayer(int layer) {
        this.layer = layer;
        return this;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public TemplateClip setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public TemplateClip setInPoint(long inPoint) {
        this.inPoint = inPoint;
        return this;
    }

    public TemplateClip setType(int type) {
        this.type = type;
        return this;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public TemplateClip setVisible(boolean visible) {
        this.visible = visible ? FLAG_ON : FLAG_OFF;
        return this;
    }

    public TemplateClip setOpacity(int opacity) {
        this.opacity = opacity;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public long getOutPoint() {
        return outPoint;
    }

    /**
     * Returns the int layer field, which update passes to setLayer.
     */
    public int getType2() {
        return layer;
    }

    public TemplateClip setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public void setSourceDuration(long sourceDuration) {
        this.sourceDuration = sourceDuration;
    }

    public String getFilePath() {
        return filePath;
    }

    public TemplateClip setOutPoint(long outPoint) {
        this.outPoint = outPoint;
        return this;
    }

    public int getOpacity() {
        return opacity;
    }

    public TemplateClip setName(String name) {
        this.name = name;
        return this;
    }

    public TemplateClip setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public long getSourceDuration() {
        return sourceDuration;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public boolean isVisible() {
        return visible == FLAG_ON;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getTrimDuration() {
        return trimDuration;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the live list, not a copy, so callers that modify it change this clip's ids.
     */
    public List<Integer> getPointIds() {
        return pointIds;
    }

    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    public TemplateClip setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setTrimDuration(long trimDuration) {
        this.trimDuration = trimDuration;
    }

    public TemplateClip setPointIds(List<Integer> pointIds) {
        this.pointIds = pointIds;
        return this;
    }

    public boolean isLocked() {
        return locked == FLAG_ON;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getName() {
        return name;
    }

    public Object getPayload() {
        return payload;
    }
}
