/*
 * Carries one template's descriptive data (media URLs, owner, size, clip count, dimensions and
 * sort fields) as a bean that can pass between Android components as a Parcelable and sort newest
 * first. Most members are plain accessors. The logic sits in four places: setRatioType turns a
 * ratio flag into a numeric ratio, getRatio fills that ratio lazily, and writeToParcel and the
 * Parcel constructor must stay in step field for field. The ratio field is shared by those paths,
 * and zero there means not yet derived.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvivan.implement_module_norbezo.meis.base.http.bean.UserInfo;

public class Template implements Parcelable, Comparable<Template> {
    public static final String TYPE_STANDER = "stander";
    public static final String TYPE_FREE = "free";

    public static final String RATIO_AE = "AE";

    public static final int STATUS_ON = 1;
    public static final int STATUS_OFF = 0;

    /**
     * getRatio treats zero as not yet set and then derives the value from ratioType.
     */
    private float ratio;
    private String title;
    private String previewUrl;
    private String iconUrl;
    private String videoUrl;
    private String audioUrl;
    private String bgUrl;
    private String sourcePath;
    private String summary;
    private UserInfo owner;
    private long timestamp;
    private long size;
    /**
     * Starts as TYPE_STANDER for instances built with the no-arg constructor. The Parcel
     * constructor overwrites it with whatever was written, including null.
     */
    private String type = TYPE_STANDER;
    private int clipCount;
    private int ratioType;
    private int category;
    private int width;
    private int height;
    private int level;
    private int sort;
    /**
     * Starts at STATUS_OFF; setOrder accepts any int without checking it against STATUS_ON or
     * STATUS_OFF.
     */
    private int order = STATUS_OFF;

    public Template() {
    }

    /**
     * Stores the flag and recomputes ratio in the same call, overwriting any value set through
     * setRatio. Each branch matches a single power of two. Any other value, such as 0 or a
     * combination like 3, matches no branch and yields 1. Example: setRatioType(4) leaves ratio at
     * 1.7777778f.
     */
    public void setRatioType(int ratioType) {
        this.ratioType = ratioType;
        // maps the ratio type flag to its width / height value
        if (ratioType == 1) {
            this.ratio = 0.5625f;
        } else if (ratioType == 2) {
            this.ratio = 1.0f;
        } else if (ratioType == 4) {
            this.ratio = 1.7777778f;
        } else if (ratioType == 8) {
            this.ratio = 0.75f;
        } else if (ratioType == 16) {
            this.ratio = 1.3333334f;
        } else if (ratioType == 32) {
            this.ratio = 0.5f;
        } else if (ratioType == 64) {
            this.ratio = 2.0f;
        } else if (ratioType == 128) {
            this.ratio = 0.41841003f;
        } else if (ratioType == 256) {
            this.ratio = 0.39215687f;
        } else if (ratioType == 512) {
            this.ratio = 0.42857143f;
        } else if (ratioType == 1024) {
            this.ratio = 2.3333333f;
        } else {
            this.ratio = 1;
        }
    }

    public float getRatio() {
        // A ratio of exactly 0 triggers derivation from ratioType, so setRatio(0), or a parcel
        // carrying 0, does not stick. With ratioType 0 the fallback branch returns 1.
        if (ratio == 0.0f) {
            setRatioType(getRatioType());
        }
        return this.ratio;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Template(Parcel) exactly, because fields
        // are read back by position.
        dest.writeFloat(this.ratio);
        dest.writeString(this.title);
        dest.writeString(this.previewUrl);
        // The strings go in the order audio, video, icon, which differs from the field
        // declarations. The Parcel constructor mirrors this order, not the declarations.
        dest.writeString(this.audioUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.bgUrl);
        dest.writeString(this.sourcePath);
        dest.writeString(this.summary);
        dest.writeLong(this.size);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.clipCount);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.level);
        dest.writeInt(this.category);
        dest.writeInt(this.ratioType);
        dest.writeInt(this.sort);
        dest.writeString(this.type);
        dest.writeInt(this.order);
        // Owner goes last and may be null. writeParcelable records its class so the constructor
        // can rebuild it with UserInfo's class loader.
        dest.writeParcelable(this.owner, flags);
    }

    /**
     * Rebuilds a Template for CREATOR. Adding a field means adding it at the same position here
     * and in writeToParcel, or every later value shifts.
     */
    protected Template(Parcel in) {
        this.ratio = in.readFloat();
        this.title = in.readString();
        this.previewUrl = in.readString();
        this.audioUrl = in.readString();
        this.videoUrl = in.readString();
        this.iconUrl = in.readString();
        this.bgUrl = in.readString();
        this.sourcePath = in.readString();
        this.summary = in.readString();
        this.size = in.readLong();
        this.timestamp = in.readLong();
        this.clipCount = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.level = in.readInt();
        this.category = in.readInt();
        this.ratioType = in.readInt();
        this.sort = in.readInt();
        this.type = in.readString();
        this.order = in.readInt();
        this.owner = in.readParcelable(UserInfo.class.getClassLoader());
    }

    /**
     * Android's unparceling entry point: createFromParcel delegates to the protected Parcel
     * constructor, and newArray allocates an empty array of the given length.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel source) {
            return new Template(source);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    /**
     * Sets the ratio directly without touching ratioType, so the two can disagree until
     * setRatioType is called again.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public int compareTo(Template o) {
        // Compares the other template's timestamp first, so templates sort newest first. With this
        // at 5 and o at 9, Long.compare(9, 5) is positive, so the template stamped 9 comes before
        // this one.
        return Long.compare(o.getTimestamp(), getTimestamp());
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setOwner(UserInfo owner) {
        this.owner = owner;
    }

    public long getSize() {
        return size;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getCategory() {
        return category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClipCount(int clipCount) {
        this.clipCount = clipCount;
    }

    public UserInfo getOwner() {
        return owner;
    }

    public int getHeight() {
        return height;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getRatioType() {
        return ratioType;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getSort() {
        return sort;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOrder() {
        return order;
    }

    public int getClipCount() {
        return clipCount;
    }

    public String getTitle() {
        return title;
    }
}
