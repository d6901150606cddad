/*
 * Holds one work as public fields, most with a getter and setter pair that reads or writes the
 * field directly without checks, so code may use fields or accessors interchangeably. Every field
 * starts at zero, null or false except isShowLayout, which starts true. Two reads of image exist,
 * getImage and getImageUrl, plus getResizeImageUrlWithWidth, which builds an image-server resize
 * URL from it. Being Serializable, writing an instance also writes style_info.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One work (painting) of the feed, of my works and of a making request: the list item fields, the form data that made it and the task state while it is made.
 */
public class HomeRecycleViewBean implements Serializable {
    /**
     * A long, so ids beyond the int range fit; getId and setId keep the long type.
     */
    public long id;
    public String title;
    public String image;
    /**
     * width and height are ints kept apart from image_path_width and image_path_height; nothing
     * here copies one pair into the other.
     */
    public int width;
    public int height;
    public String user_name;
    public int from_type;
    public int file_count;
    public int tips_type;
    public int tag_type;
    public int is_level;
    public int is_unlock;
    public int integral;
    public int weigh;
    public int group;
    public int waterfall_id;
    public int from;
    public int from_page;
    public int free_type;
    public long model_id;
    public long style_id;
    public long style_cid;
    public String style;
    public String style_name;
    public String style_image;
    /**
     * Writing this bean with Java serialization also writes this object, so StyleInfo must be
     * serializable whenever the field is not null.
     */
    public StyleInfo style_info;
    public int shape_type;
    /**
     * tips, show_tips and false_tips are three separate strings; nothing here derives one from
     * another or keeps them in step.
     */
    public String tips;
    public String show_tips;
    public String false_tips;
    /**
     * negative_prompt and show_tips_negative are likewise stored apart and returned exactly as
     * set.
     */
    public String negative_prompt;
    public String show_tips_negative;
    public int is_new_prompt;
    public int tag_id;
    public String referenceUrl;
    /**
     * A float, so a value such as 0.1 is held only approximately; setSimilarity stores it without
     * a range check.
     */
    public float similarity;
    public int image_type;
    public String image_contrl;
    public String controlnet_info;
    /**
     * Also a float with no range check; any value, negative included, is stored as given.
     */
    public float controller_strength;
    public String background_img;
    /**
     * Held as one string, not a list; the bean does not split or parse it, so whatever format it
     * has is kept exactly as set.
     */
    public String lora_ids;
    public String sampler;
    public int step;
    public int cfg_scale;
    public int setting_check;
    public int stylize;
    public int chaos;
    public int tile;
    public int isUorV;
    public String instruct;
    /**
     * Another id string returned exactly as set, with no parsing here.
     */
    public String file_ids;
    public int process;
    /**
     * Separate from width and height above; reading one pair never falls back to the other.
     */
    public int image_path_width;
    public int image_path_height;
    public String task_id;
    /**
     * status is an int and msg a String set apart; nothing here ties a status value to a message.
     */
    public int status;
    public String msg;
    /**
     * An int that starts at 0 when never set; the bean applies no unit or range to it.
     */
    public int estimated_time;
    /**
     * With isChecked() and setChecked, JavaBeans naming exposes this as property checked, not
     * isChecked.
     */
    public boolean isChecked;
    /**
     * The only field with a non-default start value: a new bean has it true until
     * setShowLayout(false) or a direct write.
     */
    public boolean isShowLayout = true;
    /**
     * Returns the same field as getImage, the stored string itself, null included.
     */
    public String getImageUrl() {
        return image;
    }
    
    /** The image scaled on the image server to the given width (OSS image processing). */
    public String getResizeImageUrlWithWidth(int width) {
        // Returns image unchanged when there is nothing to resize: null stays null, an empty
        // string stays empty, and a width of 0 or below gives back the original string.
        if (image == null || image.isEmpty() || width <= 0) {
            return image;
        }
        // Appends with & when the string already has a query part, else with ?: image a.png and
        // width 400 give a.png?x-oss-process=image/resize,w_400, while a.png?v=2 gives
        // a.png?v=2&x-oss-process=image/resize,w_400.
        return image + (image.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same value as getImageUrl; setImage changes what both return and what
     * getResizeImageUrlWithWidth builds from.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public int getFile_count() {
        return file_count;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public int getTips_type() {
        return tips_type;
    }

    public void setTips_type(int tips_type) {
        this.tips_type = tips_type;
    }

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public int getIs_level() {
        return is_level;
    }

    public void setIs_level(int is_level) {
        this.is_level = is_level;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getWaterfall_id() {
        return waterfall_id;
    }

    public void setWaterfall_id(int waterfall_id) {
        this.waterfall_id = waterfall_id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFrom_page() {
        return from_page;
    }

    public void setFrom_page(int from_page) {
        this.from_page = from_page;
    }

    public int getFree_type() {
        return free_type;
    }

    public void setFree_type(int free_type) {
        this.free_type = free_type;
    }

    public long getModel_id() {
        return model_id;
    }

    public void setModel_id(long model_id) {
        this.model_id = model_id;
    }

    public long getStyle_id() {
        return style_id;
    }

    public void setStyle_id(long style_id) {
        this.style_id = style_id;
    }

    public long getStyle_cid() {
        return style_cid;
    }

    public void setStyle_cid(long style_cid) {
        this.style_cid = style_cid;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle_name() {
        return style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getStyle_image() {
        return style_image;
    }

    public void setStyle_image(String style_image) {
        this.style_image = style_image;
    }

    /**
     * Returns the stored StyleInfo itself, so changes made through the result show in this bean.
     */
    public StyleInfo getStyle_info() {
        return style_info;
    }

    public void setStyle_info(StyleInfo style_info) {
        this.style_info = style_info;
    }

    public int getShape_type() {
        return shape_type;
    }

    public void setShape_type(int shape_type) {
        this.shape_type = shape_type;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(String show_tips) {
        this.show_tips = show_tips;
    }

    public String getFalse_tips() {
        return false_tips;
    }

    public void setFalse_tips(String false_tips) {
        this.false_tips = false_tips;
    }

    public String getNegative_prompt() {
        return negative_prompt;
    }

    public void setNegative_prompt(String negative_prompt) {
        this.negative_prompt = negative_prompt;
    }

    public String getShow_tips_negative() {
        return show_tips_negative;
    }

    public void setShow_tips_negative(String show_tips_negative) {
        this.show_tips_negative = show_tips_negative;
    }

    public int getIs_new_prompt() {
        return is_new_prompt;
    }

    public void setIs_new_prompt(int is_new_prompt) {
        this.is_new_prompt = is_new_prompt;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public String getReferenceUrl() {
        return referenceUrl;
    }

    public void setReferenceUrl(String referenceUrl) {
        this.referenceUrl = referenceUrl;
    }

    public float getSimilarity() {
        return similarity;
    }

    public void setSimilarity(float similarity) {
        this.similarity = similarity;
    }

    public int getImage_type() {
        return image_type;
    }

    public void setImage_type(int image_type) {
        this.image_type = image_type;
    }

    public String getImage_contrl() {
        return image_contrl;
    }

    public void setImage_contrl(String image_contrl) {
        this.image_contrl = image_contrl;
    }

    public String getControlnet_info() {
        return controlnet_info;
    }

    public void setControlnet_info(String controlnet_info) {
        this.controlnet_info = controlnet_info;
    }

    public float getController_strength() {
        return controller_strength;
    }

    public void setController_strength(float controller_strength) {
        this.controller_strength = controller_strength;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getLora_ids() {
        return lora_ids;
    }

    public void setLora_ids(String lora_ids) {
        this.lora_ids = lora_ids;
    }

    public String getSampler() {
        return sampler;
    }

    public void setSampler(String sampler) {
        this.sampler = sampler;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getCfg_scale() {
        return cfg_scale;
    }

    public void setCfg_scale(int cfg_scale) {
        this.cfg_scale = cfg_scale;
    }

    public int getSetting_check() {
        return setting_check;
    }

    public void setSetting_check(int setting_check) {
        this.setting_check = setting_check;
    }

    public int getStylize() {
        return stylize;
    }

    public void setStylize(int stylize) {
        this.stylize = stylize;
    }

    public int getChaos() {
        return chaos;
    }

    public void setChaos(int chaos) {
        this.chaos = chaos;
    }

    public int getTile() {
        return tile;
    }

    public void setTile(int tile) {
        this.tile = tile;
    }

    /**
     * The get prefix on IsUorV makes JavaBeans naming see property isUorV, and the value is an
     * int, not a boolean.
     */
    public int getIsUorV() {
        return isUorV;
    }

    public void setIsUorV(int isUorV) {
        this.isUorV = isUorV;
    }

    public String getInstruct() {
        return instruct;
    }

    public void setInstruct(String instruct) {
        this.instruct = instruct;
    }

    public String getFile_ids() {
        return file_ids;
    }

    public void setFile_ids(String file_ids) {
        this.file_ids = file_ids;
    }

    /**
     * process is an int returned as set; nothing here clamps it to a range.
     */
    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public int getImage_path_width() {
        return image_path_width;
    }

    public void setImage_path_width(int image_path_width) {
        this.image_path_width = image_path_width;
    }

    public int getImage_path_height() {
        return image_path_height;
    }

    public void setImage_path_height(int image_path_height) {
        this.image_path_height = image_path_height;
    }

    /**
     * task_id is a String returned exactly as set, null until setTask_id or a direct write.
     */
    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(int estimated_time) {
        this.estimated_time = estimated_time;
    }

    /**
     * Reads the boolean field directly; a new bean answers false until setChecked(true).
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isShowLayout() {
        return isShowLayout;
    }

    /**
     * Through the accessors, the only way to hide the layout; passing true restores the start
     * value.
     */
    public void setShowLayout(boolean isShowLayout) {
        this.isShowLayout = isShowLayout;
    }
}
