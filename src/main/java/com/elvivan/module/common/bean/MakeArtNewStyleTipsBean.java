/*
 * Holds the offer's fields as public members with plain getters and setters; each stores what it
 * is given, so whatever reads the offer sees exactly these values, zeros and nulls included.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * A retained making offer: style model, shape and prompt to fill the form with.
 */
public class MakeArtNewStyleTipsBean implements Serializable {
    /**
     * The offer's own id, kept apart from model_id; both are longs and nothing here links them.
     */
    public long id;
    public long model_id;
    public String model_name;
    /**
     * A long like model_id, while shape_type is an int; neither is checked against any list of
     * valid values here.
     */
    public long style_cid;
    public String style_image;
    public int shape_type;
    public String false_tips;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getModel_id() {
        return model_id;
    }

    public void setModel_id(long model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public long getStyle_cid() {
        return style_cid;
    }

    public void setStyle_cid(long style_cid) {
        this.style_cid = style_cid;
    }

    public String getStyle_image() {
        return style_image;
    }

    public void setStyle_image(String style_image) {
        this.style_image = style_image;
    }

    public int getShape_type() {
        return shape_type;
    }

    public void setShape_type(int shape_type) {
        this.shape_type = shape_type;
    }

    public String getFalse_tips() {
        return false_tips;
    }

    public void setFalse_tips(String false_tips) {
        this.false_tips = false_tips;
    }
}
