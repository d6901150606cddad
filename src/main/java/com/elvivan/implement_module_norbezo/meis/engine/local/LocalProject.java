/*
 * Carries every part of a saved project as fields whose JSON names are fixed by SerializedName.
 * parse reads such JSON back with the JsonManager Gson. toProjectData writes this object with that
 * Gson and reads the text again with the GsonManager Gson into a ProjectData, so the two forms
 * meet only through the key names. The list fields start empty, so a new project, or JSON without
 * those keys, gives empty lists.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.JsonManager;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ProjectData;
import com.elvivan.implement_module_norbezo.meis.engine.util.gson.GsonManager;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoResolution;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved (template) form of a project. Its JSON keys are those of ProjectData, so the two
 * convert into each other through JSON.
 */
public class LocalProject implements Serializable {
    /**
     * Gson ignores keys that have no matching field, so changing a SerializedName value without
     * the same key in ProjectData quietly drops that field in toProjectData.
     */
    @SerializedName("videoTracks")
    private List<LocalTrack> videoTracks = new ArrayList<>();
    @SerializedName("audioTracks")
    private List<LocalTrack> audioTracks = new ArrayList<>();
    @SerializedName("stickerCaptionTracks")
    private List<LocalTrack> stickerCaptionTracks = new ArrayList<>();
    @SerializedName("timelineVideoFxTracks")
    private List<LocalTrack> timelineVideoFxTracks = new ArrayList<>();
    /**
     * A flat list of clips, beside the fx track list above; FxClip.toLocal makes entries of this
     * kind, each carrying its fx package id.
     */
    @SerializedName("timelineVideoFxClips")
    private List<LocalClipInfo> timelineVideoFxClips = new ArrayList<>();
    @SerializedName("resources")
    private List<LocalResource> resources = new ArrayList<>();
    @SerializedName("waterMark")
    private LocalWaterMark waterMark;
    @SerializedName("theme")
    private LocalTheme theme;
    @SerializedName("adjustData")
    private LocalAdjustData adjustData;
    @SerializedName("filterFx")
    private LocalFilterFx filterFx;
    /**
     * With no adapter registered for them, Gson writes these SDK types field by field, so their
     * JSON shape follows the SDK classes' own fields.
     */
    @SerializedName("videoResolution")
    private NvsVideoResolution videoResolution;
    /**
     * The field is named aspectRatio, but its key is "rational".
     */
    @SerializedName("rational")
    private NvsRational aspectRatio;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("lastModifiedTime")
    private String lastModifiedTime;
    /**
     * Kept as text, not as a number, under the key "projectDuring".
     */
    @SerializedName("projectDuring")
    private String projectDuration;
    @SerializedName("coverImagePath")
    private String coverImagePath;
    @SerializedName("startTime")
    private long startTime;
    /**
     * The key keeps the "is" prefix while the field drops it.
     */
    @SerializedName("isAddTitleTheme")
    private boolean addTitleTheme;
    @SerializedName("titleThemeDuration")
    private long titleThemeDuration;
    @SerializedName("aspectRatioMode")
    private int aspectRatioMode;

    /**
     * The project written in json by toTemplateJson, or null when json is not one.
     */
    public static LocalProject parse(String json) {
        // JsonSyntaxException is a JsonParseException, so text that is malformed or of the wrong
        // shape gives null. Gson also returns null, without throwing, for a null or empty string.
        try {
            return JsonManager.getInstance().getGson().fromJson(json, LocalProject.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Goes through JSON text, so the result shares no objects with this project and every call
     * builds a new ProjectData; keys that ProjectData has no field for are ignored.
     */
    public ProjectData toProjectData() {
        String json = JsonManager.getInstance().getGson().toJson(this);
        return GsonManager.getInstance().getGson().fromJson(json, ProjectData.class);
    }

    /**
     * Returns the live list, not a copy, so adding to it changes the project. JSON with an
     * explicit null under this key leaves the field null.
     */
    public List<LocalTrack> getVideoTracks() {
        return videoTracks;
    }

    public List<LocalTrack> getAudioTracks() {
        return audioTracks;
    }

    public List<LocalTrack> getStickerCaptionTracks() {
        return stickerCaptionTracks;
    }

    public List<LocalTrack> getTimelineVideoFxTracks() {
        return timelineVideoFxTracks;
    }

    public List<LocalClipInfo> getTimelineVideoFxClips() {
        return timelineVideoFxClips;
    }

    public List<LocalResource> getResources() {
        return resources;
    }

    /**
     * Null until it is set or read from JSON that holds this key; the same goes for the other
     * single objects below.
     */
    public LocalWaterMark getWaterMark() {
        return waterMark;
    }

    public void setWaterMark(LocalWaterMark waterMark) {
        this.waterMark = waterMark;
    }

    public LocalTheme getTheme() {
        return theme;
    }

    public void setTheme(LocalTheme theme) {
        this.theme = theme;
    }

    public LocalAdjustData getAdjustData() {
        return adjustData;
    }

    public void setAdjustData(LocalAdjustData adjustData) {
        this.adjustData = adjustData;
    }

    public LocalFilterFx getFilterFx() {
        return filterFx;
    }

    public void setFilterFx(LocalFilterFx filterFx) {
        this.filterFx = filterFx;
    }

    public NvsVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(NvsVideoResolution videoResolution) {
        this.videoResolution = videoResolution;
    }

    public NvsRational getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(NvsRational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getProjectDuration() {
        return projectDuration;
    }

    public void setProjectDuration(String projectDuration) {
        this.projectDuration = projectDuration;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isAddTitleTheme() {
        return addTitleTheme;
    }

    public void setAddTitleTheme(boolean addTitleTheme) {
        this.addTitleTheme = addTitleTheme;
    }

    public long getTitleThemeDuration() {
        return titleThemeDuration;
    }

    public void setTitleThemeDuration(long titleThemeDuration) {
        this.titleThemeDuration = titleThemeDuration;
    }

    public int getAspectRatioMode() {
        return aspectRatioMode;
    }

    public void setAspectRatioMode(int aspectRatioMode) {
        this.aspectRatioMode = aspectRatioMode;
    }
}
