/*
 * Holds one shortcut's id, title, text and url as the server sends them, plus the local path of
 * its downloaded icon. All values are public fields with plain accessors.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One launcher shortcut of the server; imageDesPath is where its icon was downloaded to.
 */
public class ShortCutInfoBean implements Serializable {
    /**
     * A string, unlike the other ids in this package, which are int or long.
     */
    public String id;
    public String title;
    public String image_text;
    public String url;
    /**
     * Null until set; a caller that builds the shortcut icon from it must handle that case.
     */
    public String imageDesPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageDesPath() {
        return imageDesPath;
    }

    public void setImageDesPath(String imageDesPath) {
        this.imageDesPath = imageDesPath;
    }
}
