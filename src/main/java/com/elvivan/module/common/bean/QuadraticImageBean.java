package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One tile of the user's images in the template viewer: a File, or the add tile's resource id.
 */
public class QuadraticImageBean implements Serializable {
    public Object image;
    public boolean isSelected;

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
