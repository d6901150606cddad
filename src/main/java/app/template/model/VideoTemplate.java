/*
 * Serializable bean describing one video template: its id, pixel size, weight and popularity
 * numbers, status, duration, file paths with their caption texts, a free flag, a save path and an
 * attached NvsTimeline. Each field is read and written through its own getter/setter pair with no
 * validation or derivation. No call order is required, and unset ints read 0, booleans false and
 * references null. Accessors use camelCase names while the fields keep snake_case, so code working
 * by field name, such as Java serialization or reflection, sees the snake_case names.
 */
package app.template.model;

import com.meicam.sdk.NvsTimeline;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java serialization computes one from the class shape, so
 * adding, removing or renaming a field breaks reading instances written before the change.
 */
public class VideoTemplate implements Serializable {
    private int id; //视频模板id
    private String name; //视频模板名字
    private int width; //视频模板宽
    private int height; //视频模板高
    private int weigh;//权重
    private int type;//视频模板类型
    private String description; //视频描述
    private int status;//视频状态
    private int duration;//视频时长
    private int hot_weigh;//视频热度
    private int collection;
    private int part;
    /**
     * Stored independently of width and height; nothing here computes it or checks it against
     * them, so callers must keep the three consistent.
     */
    private int aspect_ratio; //视频的宽高比
    private String image;//视频封面
    private String video_cover_file;
    private String video_file; //视频文件
    private String video_template_file; //视频模板文件
    private String video_template_filename; //视频模板文件名
    private String video_cover_file_text;
    private String video_file_text; //视频文件描述文字
    private String video_template_file_text; //视频模板描述文字
    private String image_text; //视频封面描述文字
    private String remark;
    /**
     * Held as a live object reference: getNvsTimeline returns the same instance that was passed to
     * setNvsTimeline, not a copy.
     */
    private NvsTimeline nvsTimeline;
    /**
     * Exposed as isFree/setFree rather than by the field name, and defaults to false, so a
     * template counts as not free until setFree(true) is called.
     */
    private boolean is_free;//视频是否免费
    /**
     * Passed through unchanged, and null until setSaveVidoPath is called.
     */
    private String saveVidoPath;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVideoFileText(String video_file_text) {
        this.video_file_text = video_file_text;
    }

    public String getRemark() {
        return remark;
    }

    public int getCollection() {
        return collection;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setVideoFile(String video_file) {
        this.video_file = video_file;
    }

    public int getAspectRatio() {
        return aspect_ratio;
    }

    public String getVideoTemplateFileText() {
        return video_template_file_text;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoTemplateFilename() {
        return video_template_filename;
    }

    public void setVideoTemplateFileText(String video_template_file_text) {
        this.video_template_file_text = video_template_file_text;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public void setSaveVidoPath(String saveVidoPath) {
        this.saveVidoPath = saveVidoPath;
    }

    public int getPart() {
        return part;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public void setFree(boolean free) {
        is_free = free;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public String getVideoCoverFileText() {
        return video_cover_file_text;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setNvsTimeline(NvsTimeline nvsTimeline) {
        this.nvsTimeline = nvsTimeline;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public void setVideoTemplateFile(String video_template_file) {
        this.video_template_file = video_template_file;
    }

    public void setVideoCoverFile(String video_cover_file) {
        this.video_cover_file = video_cover_file;
    }

    public String getVideoCoverFile() {
        return video_cover_file;
    }

    public void setVideoTemplateFilename(String video_template_filename) {
        this.video_template_filename = video_template_filename;
    }

    public void setVideoCoverFileText(String video_cover_file_text) {
        this.video_cover_file_text = video_cover_file_text;
    }

    public boolean isFree() {
        return is_free;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVideoFile() {
        return video_file;
    }

    public String getImageText() {
        return image_text;
    }

    public String getVideoTemplateFile() {
        return video_template_file;
    }

    /**
     * Accepts any int, including zero or negative, without comparing it to width or height.
     */
    public void setAspectRatio(int aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

    public int getId() {
        return id;
    }

    public String getVideoFileText() {
        return video_file_text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHotWeigh(int hot_weigh) {
        this.hot_weigh = hot_weigh;
    }

    public int getDuration() {
        return duration;
    }

    public int getHotWeigh() {
        return hot_weigh;
    }

    public void setImageText(String image_text) {
        this.image_text = image_text;
    }

    public NvsTimeline getNvsTimeline() {
        return nvsTimeline;
    }

    public int getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getSaveVidoPath() {
        return saveVidoPath;
    }

    /**
     * Neither this nor setWidth updates aspect_ratio: setting width 1080 and height 1920 leaves
     * getAspectRatio returning whatever was last set, or 0.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
