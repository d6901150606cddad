/*
 * Holds a style's id, category, name, image, tag type and linked prompt tip, and a local selection
 * flag. getImageUrl and getImage return the same field. All values are public fields with plain
 * accessors.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One style model; id -1 is the "more" item.
 */
public class StyleBean implements Serializable {
    public long id;
    public long cid;
    public String name;
    public String image;
    public int tag_type;
    /**
     * Null until set, so reading the tip's title needs a null check first.
     */
    public TipsNewBean tips_obj;
    /**
     * Local selection state kept beside the server data; it starts false, and its setter is named
     * setSelected.
     */
    public boolean isSelected;
    /**
     * Returns the same field as getImage(): two names for one value.
     */
    public String getImageUrl() {
        return image;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public TipsNewBean getTips_obj() {
        return tips_obj;
    }

    public void setTips_obj(TipsNewBean tips_obj) {
        this.tips_obj = tips_obj;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
