/*
 * Models one clip on an editing timeline as a mutable bean. It holds timing, trim, speed, audio,
 * crop and transform values, along with a text style, a sticker, effect parameters, keyframes
 * keyed by time, named layers and a map of named effects. Most members are plain accessors.
 * removeBackground finds the "background" entry in the effects map and applies it to an engine
 * NvsVideoClip to get an fx. It then removes that fx from the clip and drops the entry. findLayer
 * is a linear search by name. clone copies values, deep-copies some nested objects and shares the
 * rest.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.RectF;
import android.text.TextUtils;

import com.elvivan.implement_module_norbezo.meis.engine.bean.EngineClipParams;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TimelineClip {
    public boolean enabled = false;
    public int index = 0;

    /**
     * Needs a "background" entry added earlier through putEffect or setEffects. Each early return
     * leaves both the clip and the map untouched. The entry is applied at its default level, and
     * the fx handle that comes back gives the index passed to removeFx.
     */
    public void removeBackground(NvsVideoClip clip) {
        if (effects.isEmpty()) {
            return;
        }
        ClipEffect cf = effects.get("background");
        if (cf == null) {
            return;
        }
        if (clip == null) {
            return;
        }
        NvsVideoFx bgFx = cf.apply(clip, cf.getDefaultLevel());
        // If apply yields no fx, the map entry stays in place and a later call will try again.
        if (bgFx == null) {
            return;
        }
        // The fx is removed from the engine clip first, and only then is the map entry dropped.
        clip.removeFx(bgFx.getIndex());
        effects.remove("background");
    }

    /**
     * Returns the first layer whose name equals title. A layer with a null name never matches,
     * because the comparison calls title.equals. A null or empty title returns null without any
     * search.
     */
    public Layer findLayer(String title) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        Layer layer = null;
        for (Layer it : layers) {
            if (title.equals(it.getName())) {
                layer = it;
                break;
            }
        }
        return layer;
    }

    /**
     * Builds a new clip and copies state through setters. The copy shares these objects with the
     * source: title, sticker, keyframes map, bounds, cropRect, transition and effect. It gets
     * clones of fxType, engineParams, textStyle and fxParams. name, mediaPath, remark, label,
     * subtitle, displayScale, playSpeed, sortIndex, layerIndex and alpha are not copied, so they
     * keep their field defaults. The layers and effects collections also start empty.
     */
    @Override
    public TimelineClip clone() {
        TimelineClip clip = new TimelineClip();
        clip.enabled = enabled;
        clip.index = index;
        clip.setTitle(getTitle());
        clip.setReversed(isReversed());
        clip.setPitch(getPitch());
        clip.setAudible(isAudible());
        clip.setSticker(getSticker());
        clip.setId(getId());
        clip.setStartTime(getStartTime());
        clip.setEndTime(getEndTime());
        clip.setKeyframes(getKeyframes());
        clip.setTrimStart(getTrimStart());
        clip.setFadeIn(getFadeIn());
        clip.setTrimEnd(getTrimEnd());
        clip.setBlend(getBlend());
        clip.setFadeOut(getFadeOut());
        clip.setRate(getRate());
        clip.setVolume(getVolume());
        clip.setOffset(getOffset());
        clip.setPadding(getPadding());
        clip.setCropScale(getCropScale());
        clip.setCropLeft(getCropLeft());
        clip.setZoom(getZoom());
        clip.setSpeedFactor(getSpeedFactor());
        clip.setCounter(getCounter());
        clip.setState(getState());
        clip.setFxIndex(getFxIndex());
        clip.setTransitionIndex(getTransitionIndex());
        clip.setTransition(getTransition());
        clip.setTimestamp(getTimestamp());
        clip.setMode(getMode());
        clip.setVisible(isVisible());
        clip.setCropRect(getCropRect());
        clip.setBounds(getBounds());
        clip.setRotationDeg(getRotationDeg());
        clip.setScaleFactor(getScaleFactor());
        clip.setTransition(getTransition());
        ClipFxType fxType = getFxType();
        if (fxType != null) {
            clip.setFxType(fxType.clone());
        }
        EngineClipParams engineParams = getEngineParams();
        if (engineParams != null) {
            clip.setEngineParams(engineParams.clone());
        }
        // Each element is cloned into a fresh list, so adding or removing projects on the copy
        // leaves the source's list unchanged. The same holds for defaults below.
        List<MediaProject> projects = getProjects();
        if (projects != null) {
            List<MediaProject> projectsTp = new ArrayList<>();
            for (int i = 0; i < projects.size(); i++) {
                projectsTp.add(projects.get(i).clone());
            }
            clip.setProjects(projectsTp);
        }
        List<Defaults> defaults = getDefaults();
        if (defaults != null) {
            List<Defaults> defaultsTp = new ArrayList<>();
            for (int i = 0; i < defaults.size(); i++) {
                defaultsTp.add(defaults.get(i).clone());
            }
            clip.setDefaults(defaultsTp);
        }
        TextStyle style = getTextStyle();
        if (style != null) {
            clip.setTextStyle(style.clone());
        }
        FxParams fxParams = getFxParams();
        if (fxParams != null) {
            clip.setFxParams(fxParams.clone());
        }
        EffectSet.Effect effect = getEffect();
        if (effect != null) {
            clip.setEffect(effect);
        }
        return clip;
    }

    private long timestamp;
    private String name; //剪辑名称
    private long startTime;
    /**
     * Stays -1 until setEndTime is called, while startTime starts at 0.
     */
    private long endTime = -1;
    private float trimStart;
    private float trimEnd;
    private float volume;
    private float speedFactor = 1; //速度因子
    private double displayScale = 1;   //缩放因子
    private float rate;
    private float padding;
    private float offset;
    private float cropScale;
    private float cropLeft;
    private float blend = 0;// 混合
    private float zoom;
    private String title;
    private RectF bounds;
    private float rotationDeg = 0;
    private float scaleFactor = 0;
    private TextStyle textStyle;//资源样式
    private StickerItem sticker;//资源贴纸
    private List<MediaProject> projects;
    private List<Defaults> defaults;
    /**
     * Keeps keys in ascending time order; the comparator matches Long's natural order. A null key
     * throws inside compare.
     */
    private Map<Long, Keyframe> keyframes = new TreeMap<>(new Comparator<Long>() {
        @Override
        public int compare(Long o1, Long o2) {
            return o1.compareTo(o2);
        }
    });
    /**
     * Final and never replaced, and clone does not copy it. Its contents change only through the
     * live list returned by getLayers, which findLayer also searches.
     */
    private final List<Layer> layers = new ArrayList<>();
    private EngineClipParams engineParams;// 媒体的引擎参数
    private String subtitle;
    /**
     * Both this and transitionIndex stay -2 until set.
     */
    private int fxIndex = -2;
    private int transitionIndex = -2;
    private int layerIndex;
    private String label;//标签
    private long id = -1;
    private EffectSet.Effect effect; //剪辑效果
    /**
     * Keyed by effect name in natural String order. removeBackground reads and removes the
     * "background" key. If setEffects stores null, putEffect and removeBackground throw.
     */
    private Map<String, ClipEffect> effects = new TreeMap<>();
    private ClipFxType fxType;
    private int state = 0;
    private Transition transition;
    private int counter = 0;
    private double playSpeed = 1.0d;
    private int sortIndex;
    private int mode = 2001;
    private float pitch = 1f;
    private String mediaPath;
    private String remark;
    private RectF cropRect;
    private boolean visible = false;
    private float alpha = 1f;
    private FxParams fxParams;
    private boolean reversed = false;
    private float fadeIn = 0f;
    private float fadeOut = 0f;
    private boolean audible = true;

    /**
     * Creates the FxParams on the first call and reuses it after that. Offsets, scale and other
     * values set earlier survive a type change. Returns the same instance that the field holds.
     */
    public FxParams setFxParamsType(int type) {
        if (fxParams == null) {
            fxParams = new FxParams();
        }
        fxParams.setType(type);
        return getFxParams();
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    /**
     * Stores the caller's map itself, so putEffect and removeBackground change that map directly
     * and follow its key order.
     */
    public void setEffects(Map<String, ClipEffect> effects) {
        this.effects = effects;
    }

    public float getSpeedFactor() {
        return speedFactor;
    }

    public int getFxIndex() {
        return fxIndex;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getRate() {
        return rate;
    }

    public float getZoom() {
        return zoom;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setDisplayScale(double displayScale) {
        this.displayScale = displayScale;
    }

    public int getState() {
        return state;
    }

    public void setCropScale(float cropScale) {
        this.cropScale = cropScale;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setRotationDeg(float rotationDeg) {
        this.rotationDeg = rotationDeg;
    }

    public int getTransitionIndex() {
        return transitionIndex;
    }

    public StickerItem getSticker() {
        return sticker;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTrimStart(float trimStart) {
        this.trimStart = trimStart;
    }

    public void setProjects(List<MediaProject> projects) {
        this.projects = projects;
    }

    /**
     * A repeated key replaces the effect stored earlier under it.
     */
    public void putEffect(String key, ClipEffect value) {
        this.effects.put(key, value);
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public int getMode() {
        return mode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransition(Transition transition) {
        this.transition = transition;
    }

    public void setCropLeft(float cropLeft) {
        this.cropLeft = cropLeft;
    }

    public String getName() {
        return name;
    }

    public boolean isAudible() {
        return audible;
    }

    public float getPadding() {
        return padding;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public Transition getTransition() {
        return transition;
    }

    public EngineClipParams getEngineParams() {
        return engineParams;
    }

    public RectF getBounds() {
        return bounds;
    }

    public float getPitch() {
        return pitch;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public float getCropScale() {
        return cropScale;
    }

    public EffectSet.Effect getEffect() {
        return effect;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public List<MediaProject> getProjects() {
        return projects;
    }

    /**
     * Returns the internal list, not a copy, so changes made through it show up in findLayer.
     */
    public List<Layer> getLayers() {
        return layers;
    }

    public FxParams getFxParams() {
        return fxParams;
    }

    public double getPlaySpeed() {
        return playSpeed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getVolume() {
        return volume;
    }

    public void setTransitionIndex(int transitionIndex) {
        this.transitionIndex = transitionIndex;
    }

    /**
     * Returns the live map. A clone shares it too, so changes to keyframes appear in both clips.
     */
    public Map<Long, Keyframe> getKeyframes() {
        return keyframes;
    }

    public void setDefaults(List<Defaults> defaults) {
        this.defaults = defaults;
    }

    public void setFxType(ClipFxType fxType) {
        this.fxType = fxType;
    }

    public void setFadeIn(float fadeIn) {
        this.fadeIn = fadeIn;
    }

    public double getDisplayScale() {
        return displayScale;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public float getBlend() {
        return blend;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isReversed() {
        return reversed;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setBounds(RectF rectF) {
        this.bounds = rectF;
    }

    public void setFadeOut(float fadeOut) {
        this.fadeOut = fadeOut;
    }

    public long getId() {
        return id;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public String getTitle() {
        return title;
    }

    public void setBlend(float blend) {
        this.blend = blend;
    }

    public void setEffect(EffectSet.Effect effect) {
        this.effect = effect;
    }

    public List<Defaults> getDefaults() {
        return defaults;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAudible(boolean audible) {
        this.audible = audible;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getCounter() {
        return counter;
    }

    public ClipFxType getFxType() {
        return fxType;
    }

    public void setFxIndex(int fxIndex) {
        this.fxIndex = fxIndex;
    }

    public void setCropRect(RectF cropRect) {
        this.cropRect = cropRect;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getRotationDeg() {
        return rotationDeg;
    }

    public float getFadeIn() {
        return fadeIn;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Replaces any instance made by setFxParamsType. After null is set, the next setFxParamsType
     * call creates a fresh FxParams with default values.
     */
    public void setFxParams(FxParams fxParams) {
        this.fxParams = fxParams;
    }

    public RectF getCropRect() {
        return cropRect;
    }

    public float getFadeOut() {
        return fadeOut;
    }

    public void setSticker(StickerItem sticker) {
        this.sticker = sticker;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTrimEnd(float trimEnd) {
        this.trimEnd = trimEnd;
    }

    public float getTrimStart() {
        return trimStart;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    /**
     * A map passed in here replaces the ascending-key TreeMap. Its keys follow time order only if
     * the new map keeps its own ordering.
     */
    public void setKeyframes(Map<Long, Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public float getTrimEnd() {
        return trimEnd;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public void setPlaySpeed(double playSpeed) {
        this.playSpeed = playSpeed;
    }

    public void setEngineParams(EngineClipParams engineParams) {
        this.engineParams = engineParams;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSpeedFactor(float speedFactor) {
        this.speedFactor = speedFactor;
    }

    public float getOffset() {
        return offset;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getRemark() {
        return remark;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getCropLeft() {
        return cropLeft;
    }
}
