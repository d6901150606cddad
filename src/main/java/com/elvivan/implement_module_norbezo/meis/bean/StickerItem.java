/*
 * Adds sticker data to BaseItem: a remark, a sort order, a title, an icon, a path and a thumbnail.
 * Each constructor only forwards its arguments to the matching BaseItem constructor. None of them
 * sets the public fields declared here.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.drawable.Drawable;

public class StickerItem extends BaseItem {
    public String remark;
    public int sortOrder;
    public String title;
    public Drawable icon;
    public String path;
    public String thumbnail;

    public StickerItem() {
    }

    public StickerItem(String remark) {
        super(remark);
    }

    public StickerItem(String title, String path, int width, int height) {
        super(title, path, width, height);
    }

    public StickerItem(String title, String path, int width, int height, int bgColor, String resId) {
        super(title, path, width, height, bgColor, resId);
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns BaseItem's title, not the public title field declared in this class. Writing that
     * field does not change what this returns.
     */
    public String getTitle() {
        return super.getTitle();
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
