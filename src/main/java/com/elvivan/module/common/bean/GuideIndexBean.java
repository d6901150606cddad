package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * One page of the guide list: its centre image and button text.
 */
public class GuideIndexBean implements Serializable {
    public int center_image_id;
    public String btn_text;

    public int getCenter_image_id() {
        return center_image_id;
    }

    public void setCenter_image_id(int center_image_id) {
        this.center_image_id = center_image_id;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }
}
