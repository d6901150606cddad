/*
 * Holds the state of one editing project as a single shared object and converts it to and from
 * stored forms. getInstance creates that object lazily, while loadProject and parseJson replace it
 * with a project rebuilt from a LocalProject string or read straight from JSON, so callers must
 * reread getInstance after loading. toLocal copies every track list, the timeline fx clips, the
 * optional single-value parts and the plain fields into a new LocalProject, which toTemplateJson
 * then serializes; toJson2 serializes this object itself. addVideoTrack and addResource grow their
 * lists and take the new index or id from the current list size.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.JsonManager;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalProject;
import com.elvivan.implement_module_norbezo.meis.engine.util.gson.GsonManager;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.List;

import resolution.ResolutionStore;

public class ProjectData implements Convertible<LocalProject> {
    @SerializedName("adjustData")
    private AdjustData adjustData = new AdjustData();
    @SerializedName("aspectRatioMode")
    private int aspectRatioMode = 0;
    @SerializedName("videoResolution")
    private NvsVideoResolution videoResolution;
    @SerializedName("rational")
    private NvsRational aspectRatio;
    @SerializedName("resources")
    private List<MediaResource> resources = new ArrayList<>();
    @SerializedName("videoTracks")
    private List<VideoTrack> videoTracks = new ArrayList<>();
    @SerializedName("audioTracks")
    private List<AudioTrackBean> audioTracks = new ArrayList<>();
    @SerializedName("stickerCaptionTracks")
    private List<CaptionTrack> stickerCaptionTracks = new ArrayList<>();
    @SerializedName("timelineVideoFxTracks")
    private List<VideoFxTrackBean> timelineVideoFxTracks = new ArrayList<>();
    @SerializedName("timelineVideoFxClips")
    private List<FxClip> timelineVideoFxClips = new ArrayList<>();
    /**
     * Starts non-null so toLocal writes a watermark entry unless setWaterMark later stores null.
     */
    @SerializedName("waterMark")
    private WaterMark waterMark = new WaterMark(null, null);

    @SerializedName("filterFx")
    private FilterFx filterFx;
    @SerializedName("theme")
    private Theme theme;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("lastModifiedTime")
    private String lastModifiedTime;
    @SerializedName("projectDuring")
    private String projectDuration;
    @SerializedName("coverImagePath")
    private String coverImagePath;

    /**
     * Transient, so neither Gson nor Java serialization writes it.
     */
    private transient String tag;
    @SerializedName("isAddTitleTheme")
    private boolean isAddTitleTheme;
    @SerializedName("titleThemeDuration")
    private long titleThemeDuration = 0;

    /**
     * Has no SerializedName, so Gson uses the field name startTime as its JSON key.
     */
    private long startTime;

    /**
     * Static, so Gson skips it, and every holder of a ProjectData reference shares this one slot.
     */
    private static ProjectData instance;
    /**
     * Transient, so it is lost on any round trip through toJson2 and parseJson.
     */
    private transient MediaClip cache;

    private ProjectData() {
    }

    /**
     * Goes through toLocal, so calling it also clears and rebuilds the resources list as a side
     * effect.
     */
    public String toTemplateJson(){
        LocalProject localProject = toLocal();
        return JsonManager.getInstance().getGson().toJson(localProject);
    }

    public void setVideoResolution(NvsVideoResolution videoResolution) {
        // The resolution is saved to ResolutionStore before the field changes, and the setter does
        // this on every call.
        ResolutionStore.saveResolution(videoResolution);
        this.videoResolution = videoResolution;
    }

    /**
     * The new track's index is the list size before it is added: with two tracks present the new
     * one gets index 2, matching its position in the list.
     */
    public int addVideoTrack(MediaClip mediaClip) {
        Track<NvsVideoTrack> videoTrack = new VideoTrack(videoTracks.size());
        videoTrack.getClipInfos().add(mediaClip);
        ((List) videoTracks).add(videoTrack);
        return videoTrack.getIndex();
    }

    /**
     * Duplicates are found with equals: a match returns its list position as text and leaves the
     * list unchanged. Otherwise the id is the size before adding, so with three resources the new
     * one gets id "3".
     */
    public String addResource(MediaResource mediaResource) {
        if (resources.contains(mediaResource)) {
            return String.valueOf(resources.indexOf(mediaResource));
        }
        mediaResource.setId(String.valueOf(resources.size()));
        resources.add(mediaResource);
        return mediaResource.getId();
    }

    /**
     * Uses the GsonManager instance rather than JsonManager's, and leaves out the transient and
     * static fields.
     */
    public String toJson2() {
        return GsonManager.getInstance().getGson().toJson(this);
    }

    public List<FxClip> getTimelineVideoFxClips() {
        // Replaces a null list with an empty one so callers can always add to the result.
        if (timelineVideoFxClips == null) {
            timelineVideoFxClips = new ArrayList<>();
        }
        return timelineVideoFxClips;
    }

    public void setTimelineVideoFxClips(List<FxClip> timelineVideoFxClips) {
        // A null argument empties the current list instead of storing null; a non-null list is
        // kept by reference, so later changes by the caller show up here.
        if (timelineVideoFxClips == null) {
            this.timelineVideoFxClips.clear();
        } else {
            this.timelineVideoFxClips = timelineVideoFxClips;
        }
    }

    public WaterMark getWaterMark() {
        // Rebuilds a default watermark when setWaterMark stored null.
        if (waterMark == null) {
            waterMark = new WaterMark(null, null);
        }
        return waterMark;
    }

    /**
     * If LocalProject.parse gives null, the shared instance is left as it was and returned, which
     * may itself be null after clearInstance.
     */
    public Object loadProject(String project) {
        LocalProject localProject = LocalProject.parse(project);
        if (localProject != null) instance = localProject.toProjectData();
        return instance;
    }

    /**
     * Replaces the shared instance with whatever Gson returns, so the returned object and
     * getInstance agree afterwards.
     */
    public Object parseJson(String project) {
        instance = GsonManager.getInstance().getGson().fromJson(project, ProjectData.class);
        return instance;
    }

    @Override
    public LocalProject toLocal() {
        LocalProject localProject = new LocalProject();
        // Resources are emptied before the tracks convert, so the list written at the end holds
        // only entries added to it after this point.
        resources.clear();

        for (VideoTrack track : videoTracks) {
            //轨道clips
            localProject.getVideoTracks().add(track.toLocal());
        }
        for (AudioTrackBean track : audioTracks) {
            localProject.getAudioTracks().add(track.toLocal());
        }
        for (CaptionTrack track : stickerCaptionTracks) {
            localProject.getStickerCaptionTracks().add(track.toLocal());
        }
        for (VideoFxTrackBean track : timelineVideoFxTracks) {
            localProject.getTimelineVideoFxTracks().add(track.toLocal());
        }
        for (FxClip clip : timelineVideoFxClips) {
            localProject.getTimelineVideoFxClips().add(clip.toLocal());
        }

        // Each single-value part is written only when set; an unset part stays at the LocalProject
        // default.
        if (waterMark != null)
            localProject.setWaterMark(waterMark.toLocal());
        if (theme != null)
            localProject.setTheme(theme.toLocal());
        if (adjustData != null)
            localProject.setAdjustData(adjustData.toLocal());
        if (filterFx != null)
            localProject.setFilterFx(filterFx.toLocal());

        localProject.setVideoResolution(videoResolution);
        localProject.setAspectRatio(aspectRatio);
        //普通属性
        localProject.setProjectId(projectId);
        localProject.setProjectName(projectName);
        localProject.setLastModifiedTime(lastModifiedTime);
        localProject.setProjectDuration(projectDuration);
        localProject.setCoverImagePath(coverImagePath);
        localProject.setStartTime(startTime);
        localProject.setAddTitleTheme(isAddTitleTheme);
        localProject.setTitleThemeDuration(titleThemeDuration);
        localProject.setAspectRatioMode(aspectRatioMode);

        // Resources come last so anything registered while the tracks and effects converted is
        // included.
        if (!CollectionUtils.isEmpty(resources)) {
            for (MediaResource resource : resources) localProject.getResources().add(resource.toLocal());
        }
        return localProject;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<MediaResource> getResources() {
        return resources;
    }

    public void setTimelineVideoFxTracks(List<VideoFxTrackBean> tracks) {
        this.timelineVideoFxTracks = tracks;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setFilterFx(FilterFx filterFx) {
        this.filterFx = filterFx;
    }

    /**
     * The next getInstance then builds a fresh empty project.
     */
    public void clearInstance() {
        instance = null;
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from both creating one.
     */
    public static ProjectData getInstance() {
        if (instance == null) {
            synchronized (ProjectData.class) {
                if (instance == null) {
                    instance = new ProjectData();
                }
            }
        }
        return instance;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setVideoTracks(List<VideoTrack> videoTracks) {
        this.videoTracks = videoTracks;
    }

    public List<AudioTrackBean> getAudioTracks() {
        return audioTracks;
    }

    public boolean isAddTitleTheme() {
        return isAddTitleTheme;
    }

    public void setAdjustData(AdjustData data) {
        this.adjustData = data;
    }

    public List<VideoFxTrackBean> getTimelineVideoFxTracks() {
        return timelineVideoFxTracks;
    }

    public FilterFx getFilterFx() {
        return filterFx;
    }

    public MediaClip getCache() {
        return cache;
    }

    public void setResources(List<MediaResource> resources) {
        this.resources = resources;
    }

    public void setAspectRatio(NvsRational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getTag() {
        return tag;
    }

    public void setAudioTracks(List<AudioTrackBean> audioTracks) {
        this.audioTracks = audioTracks;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setWaterMark(WaterMark waterMark) {
        this.waterMark = waterMark;
    }

    public void setProjectDuration(String projectDuration) {
        this.projectDuration = projectDuration;
    }

    public void setCache(MediaClip cache) {
        this.cache = cache;
    }

    public long getTitleThemeDuration() {
        return titleThemeDuration;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public List<VideoTrack> getVideoTracks() {
        return videoTracks;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public NvsRational getAspectRatio() {
        return aspectRatio;
    }

    public NvsVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public void setAddTitleTheme(boolean addTitleTheme) {
        isAddTitleTheme = addTitleTheme;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAspectRatioMode(int aspectRatioMode) {
        this.aspectRatioMode = aspectRatioMode;
    }

    public AdjustData getAdjustData() {
        return adjustData;
    }

    public void setTitleThemeDuration(long titleThemeDuration) {
        this.titleThemeDuration = titleThemeDuration;
    }

    public void setStickerCaptionTracks(List<CaptionTrack> stickerCaptionTracks) {
        this.stickerCaptionTracks = stickerCaptionTracks;
    }

    public String getProjectDuration() {
        return projectDuration;
    }

    public int getAspectRatioMode() {
        return aspectRatioMode;
    }

    public Theme getTheme() {
        return theme;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<CaptionTrack> getStickerCaptionTracks() {
        return stickerCaptionTracks;
    }
}
