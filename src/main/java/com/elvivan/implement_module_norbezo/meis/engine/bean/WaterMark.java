/*
 * Holds the watermark's path and url, set together by the constructor or one at a time by the
 * setters, and toLocal copies both into a new LocalWaterMark for saving.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalWaterMark;

import java.io.Serializable;

/**
 * The watermark of a project: its picture path and the url it came from.
 */
public class WaterMark implements Cloneable, Serializable, Convertible<LocalWaterMark> {
    private String path;
    private String url;

    public WaterMark(String path, String url) {
        this.path = path;
        this.url = url;
    }

    /**
     * Both strings are copied as they stand, nulls included, and a new object is built on every
     * call.
     */
    @Override
    public LocalWaterMark toLocal() {
        LocalWaterMark local = new LocalWaterMark();
        local.setPath(path);
        local.setUrl(url);
        return local;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
