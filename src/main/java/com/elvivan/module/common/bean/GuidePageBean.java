package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One page of the first-run guide. A page from the server carries image URLs (main and
 * secondary image, or a video with its thumbnail, and a title image); a built-in page carries
 * drawable ids: its image is the default main image and its title the default secondary image.
 * isSelected marks the page the indicator shows as current.
 */
public class GuidePageBean implements Serializable {
    public String title;
    public String mainImage;
    public int defaultMainImage;
    public String secondaryImage;
    public int defaultSecondaryImage;
    public String videoUrl;
    public String thumbUrl;
    public boolean isSelected;

    public int getImage() {
        return defaultMainImage;
    }

    public void setImage(int image) {
        this.defaultMainImage = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleRes() {
        return defaultSecondaryImage;
    }

    /** A built-in page's title image, as a drawable id. */
    public void setTitle(int titleRes) {
        this.defaultSecondaryImage = titleRes;
    }

    public String getMainImage() {
        return mainImage;
    }

    public int getDefaultMainImage() {
        return defaultMainImage;
    }

    public String getSecondaryImage() {
        return secondaryImage;
    }

    public int getDefaultSecondaryImage() {
        return defaultSecondaryImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
