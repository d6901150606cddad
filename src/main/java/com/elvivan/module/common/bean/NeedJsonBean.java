package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Form data carried by a jump: style category and style, and whether to open the reference-image popup.
 */
public class NeedJsonBean implements Serializable {
    public int cid;
    public int style_id;
    public int openImagePop;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getStyle_id() {
        return style_id;
    }

    public void setStyle_id(int style_id) {
        this.style_id = style_id;
    }

    public int getOpenImagePop() {
        return openImagePop;
    }

    public void setOpenImagePop(int openImagePop) {
        this.openImagePop = openImagePop;
    }
}
