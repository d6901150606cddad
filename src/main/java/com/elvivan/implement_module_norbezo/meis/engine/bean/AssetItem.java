/*
 * Implements the asset contract as a mutable bean that stores name, type, source URL, description,
 * layer, path, selection, timestamp and an arbitrary tag, while several interface accessors are
 * fixed stubs. update pulls values from another asset through the interface getters and this
 * class's setters. copy builds an independent instance by serializing to JSON and parsing back
 * into the runtime class. The flag constants are powers of two plus their combined mask, and the
 * static defaults are shared by every instance.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.blankj.utilcode.util.GsonUtils;

import asset.IAsset;

public class AssetItem implements IAsset {
    public static final int FLAG_0 = 0;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;
    /**
     * 0x67f is 1663, which equals 1+2+4+8+16+32+64+512+1024, so it is the bitwise OR of every
     * nonzero flag above.
     */
    public static final int FLAG_1663 = 0x67f;


    private String name;//素材名
    private int type;//素材类型
    private String sourceUrl;//素材远程路径
    private String description;
    private int layer;//素材层级
    private String path;
    private boolean selected;
    private long timestamp;
    /**
     * These are static and mutable, so the values are shared by all instances and are not part of
     * the per-item state that Gson serializes in copy.
     */
    public static int sCounter = 0;
    public static int sDefaultA = AssetItem.FLAG_1;
    public static int sDefaultB = AssetItem.FLAG_2;
    private Object tag;

    @Override
    public void update(IAsset asset) {
        // A null argument leaves this item unchanged. Values passed to setters with empty bodies,
        // such as font, time, URL, text id, speed and id, are discarded here.
        if (asset != null) {
            setId(asset.getId());
            this.setName(asset.getName());
            setType(asset.getType());
            this.setSourceUrl(asset.getSourceUrl());
            setFont(asset.getFont());
            setLayer(asset.getLayer());
            setDescription(asset.getDescription());
            setTime(asset.getTime());
            setUrl(asset.getUrl());
            setTextId(asset.getTextId());
            setSpeed(asset.getSpeed());
            setSelected(asset.isSelected());
            setTag(getTag());
            setPath(getPath());
            setTimestamp(getTimestamp());
        }
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setType(int i) {
        this.type = i;
    }

    @Override
    public String getSourceUrl() {
        return sourceUrl;
    }

    @Override
    public void setSourceUrl(String url) {
        this.sourceUrl = url;
    }

    @Override
    public void setFont(String font) {

    }

    @Override
    public String getFont() {
        return null;
    }

    @Override
    public void setLayer(int layer) {
        this.layer = layer;
    }

    @Override
    public int getLayer() {
        return layer;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setTime(String time) {

    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public void setUrl(String url) {

    }

    @Override
    public String getUrl() {
        return null;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTimestamp(long time) {
        this.timestamp = time;
    }

    public String getPath() {
        return path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Speed always reads 0.0 and text id always reads 0, whatever is passed to their setters.
     */
    @Override
    public float getSpeed() {
        return 0.0F;
    }

    @Override
    public void setSpeed(float speed) {

    }

    public void setSelected(boolean checked) {
        this.selected = checked;
    }


    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public int getTextId() {
        return 0;
    }

    @Override
    public void setTextId(int textId) {

    }

    @Override
    public void setId(String id) {


    }

    // Deep copy through a JSON round trip
    @Override
    public IAsset copy(){
        // Passing getClass() makes a subclass instance copy back into that same subclass. Fields
        // are rebuilt from their JSON form rather than shared with this item.
        return GsonUtils.fromJson(GsonUtils.toJson(this), this.getClass());
    }

}
